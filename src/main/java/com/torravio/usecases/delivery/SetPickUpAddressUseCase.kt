/*
 * Saves an address to the delivery repository only when it carries a location.
 */
package com.torravio.usecases.delivery

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.delivery.Address
import com.torravio.usecases.BaseUseCase

class SetPickUpAddressUseCase(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {
    suspend operator fun invoke(address: Address): Either<Throwable, Unit> {
        return if (address.location != null) {
            // The setAddress result is ignored, and Right(Unit) follows once it completes.
            deliveryRepository.setAddress(address)
            Unit.right()
        } else Throwable().left()
    }
}
