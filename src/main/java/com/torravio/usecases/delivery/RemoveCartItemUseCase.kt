/*
 * Removes a cart item by id through the repository and returns that call's result unchanged.
 */
package com.torravio.usecases.delivery

import com.torravio.data.delivery.DeliveryRepository
import com.torravio.usecases.BaseUseCase

class RemoveCartItemUseCase(
        private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {
    suspend operator fun invoke(itemId: String) = deliveryRepository.removeCartItem(itemId)
}
