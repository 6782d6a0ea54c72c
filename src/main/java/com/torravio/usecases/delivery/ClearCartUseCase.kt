/*
 * Empties the current cart through the delivery repository's clearCart, with no input and no
 * result.
 */
package com.torravio.usecases.delivery

import com.torravio.data.delivery.DeliveryRepository
import com.torravio.usecases.BaseUseCase

class ClearCartUseCase(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

    suspend operator fun invoke(){
        deliveryRepository.clearCart()
    }

}
