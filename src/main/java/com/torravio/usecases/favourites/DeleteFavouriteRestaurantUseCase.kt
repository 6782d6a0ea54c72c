/*
 * Removes a restaurant favourite by resolving its stored id from the external id and sending a
 * delete body tagged as a restaurant. It returns the request's restaurant whenever the call
 * completes without throwing.
 */
package com.torravio.usecases.favourites

private const val CONTENT_TYPE_RESTAURANT = "restaurant"

open class DeleteFavouriteRestaurantUseCase constructor(
    private val userFavouritesService: UserFavouritesService,
    private val favoriteRepository : FavoriteRepository
) : AbstractResultUseCase<RestaurantFavorite, DeleteFavouriteRestaurantRequestValues>() {

    override suspend fun executeUseCase(requestValues: DeleteFavouriteRestaurantRequestValues): Response<RestaurantFavorite> =
        try {
            val favoriteId = favoriteRepository.getFavoriteIdByExternalId(requestValues.externalId)
            val body = BodyFavorite(
                id = favoriteId.toInt(),
                contentType = CONTENT_TYPE_RESTAURANT,
                externalId = requestValues.externalId
                )
            // The response is not inspected, so only a thrown exception yields Response.Error.
            userFavouritesService.deleteFavoriteRestaurant(body)
            Response.Success(requestValues.restaurant)
        } catch (e: Exception) {
            Response.Error(e)
        }
}
