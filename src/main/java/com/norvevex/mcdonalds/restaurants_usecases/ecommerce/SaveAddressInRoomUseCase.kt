/*
 * Checks an optional address and hands it to the repository's setAddress, reporting the outcome as
 * an Either.
 */
package com.norvevex.mcdonalds.restaurants_usecases.ecommerce

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository

class SaveAddressInRoomUseCase(
    private val restaurantRepository: RestaurantEcommerceRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        address: Address?
    ): Either<Failure, Unit> {
        // A non-null address must carry a location; null passes this check and is handed on as it
        // is.
        if(address != null && address.location == null){
            return Either.Left(Failure.GenericFailure())
        }
        // Whatever setAddress returns is ignored, so Right(Unit) follows as soon as the call
        // completes.
        restaurantRepository.setAddress(address)
        return Either.Right(Unit)
    }
}
