/*
 * Checks an address and hands it to the delivery repository for storing, reporting success or a
 * generic failure as an Either.
 */
package com.torravio.usecases.delivery.address

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Address

class SaveAddressInRoomUseCase constructor(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

    operator suspend fun invoke(address: Address?): Either<Failure, Unit> {
        // A non-null address without a location is rejected before anything is stored; a null
        // address skips this check and is forwarded as is.
        if (address != null && address.location == null) {
            return Failure.GenericFailure().left()
        }
        // Whatever setAddress returns is discarded, and success is always Right(Unit).
        return deliveryRepository.setAddress(address).let { Unit.right() }
    }
}
