/*
 * Adds one item to the cart through the delivery repository and returns whatever addCartItem
 * returns; GetCartResumeUseCase also calls addCartItem directly.
 */
package com.torravio.usecases.delivery.cart

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class AddCartItemUseCase constructor(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

    operator fun invoke(cartItem: CartItem) = deliveryRepository.addCartItem(cartItem)
}
