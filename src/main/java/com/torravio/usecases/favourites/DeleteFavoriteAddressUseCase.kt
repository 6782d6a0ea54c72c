/*
 * Removes an address from favourites. It looks up the stored favourite id for the address id, then
 * sends a delete body tagged as an address. It returns the request's restaurant on success, and
 * both a non-success response and any thrown exception become Response.Error.
 */
package com.torravio.usecases.favourites

private const val CONTENT_TYPE_ADDRESS = "address"

open class DeleteFavoriteAddressUseCase constructor(
    private val userFavouritesService: UserFavouritesService,
    private val favoriteRepository: FavoriteRepository
) : AbstractResultUseCase<RestaurantFavorite, DeleteFavoriteAddressRequestValues>() {

    override suspend fun executeUseCase(requestValues: DeleteFavoriteAddressRequestValues): Response<RestaurantFavorite> =
        try {
            // A failing lookup or id conversion here is caught below and returned as
            // Response.Error.
            val favoriteId = favoriteRepository.getFavoriteIdByExternalId(requestValues.addressId)
            val bodyRequest = BodyFavorite(
                id = favoriteId.toInt(),
                externalId = requestValues.addressId,
                contentType = CONTENT_TYPE_ADDRESS
            )

            val response = userFavouritesService.deleteFavoriteAddress(bodyRequest)
            if(response.isSuccess()){
                Response.Success(requestValues.restaurant)
            } else {
                Response.Error(Exception("Error deleting address"))
            }
        } catch (e: Exception) {
            Response.Error(e)
        }
}
