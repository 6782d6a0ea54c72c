/*
 * Passes a cart item, which may be null, straight to the delivery repository to add it to the
 * cart.
 */
package com.torravio.usecases.delivery

import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.delivery.CartItem
import com.torravio.usecases.BaseUseCase

class AddCartItemUseCase(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

    suspend operator fun invoke(cartItem: CartItem?) {
        deliveryRepository.addCartItem(cartItem)
    }

}
