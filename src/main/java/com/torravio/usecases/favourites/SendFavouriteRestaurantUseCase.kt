/*
 * Adds a restaurant favourite by posting its external id tagged as a restaurant, and returns the
 * request's restaurant unless the call throws.
 */
package com.torravio.usecases.favourites

private const val CONTENT_TYPE_RESTAURANT = "restaurant"

open class SendFavouriteRestaurantUseCase constructor(
    private val userFavouritesService: UserFavouritesService,
) : AbstractResultUseCase<RestaurantFavorite, SendFavouriteRestaurantRequestValues>() {

    override suspend fun executeUseCase(requestValues: SendFavouriteRestaurantRequestValues): Response<RestaurantFavorite> =
        try {
            val body = BodyFavorite(
                contentType = CONTENT_TYPE_RESTAURANT,
                externalId = requestValues.externalId
            )
            // The return value is ignored, so any reply that does not throw counts as success.
            userFavouritesService.sendFavouriteRestaurant(body)
            Response.Success(requestValues.restaurant)
        } catch (e: Exception) {
            Response.Error(e)
        }

}
