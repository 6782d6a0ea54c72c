/*
 * Adds an address to favourites by posting a body with only the address content type and the
 * address id, with no local id lookup. Success returns the request's restaurant, while a
 * non-success response or an exception becomes Response.Error.
 */
package com.torravio.usecases.favourites

private const val CONTENT_TYPE_ADDRESS = "address"

open class SendFavoriteAddressUseCase constructor(
    private val userFavouritesService: UserFavouritesService,
) : AbstractResultUseCase<RestaurantFavorite, SendFavoriteAddressRequestValues>() {

    override suspend fun executeUseCase(requestValues: SendFavoriteAddressRequestValues): Response<RestaurantFavorite> =
        try {
            val bodyrequest = BodyFavorite(
                contentType = CONTENT_TYPE_ADDRESS,
                externalId = requestValues.addressId
            )
            val response = userFavouritesService.sendFavouriteAddress(bodyrequest)
            if(response.isSuccess()){
                Response.Success(requestValues.restaurant)
            } else {
                Response.Error(Exception("Error sending favorite address"))
            }
        } catch (e: Exception) {
            Response.Error(e)
        }
}
