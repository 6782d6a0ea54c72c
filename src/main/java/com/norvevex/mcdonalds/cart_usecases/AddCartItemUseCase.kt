package com.norvevex.mcdonalds.cart_usecases

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class AddCartItemUseCase(
    private val cartRepository: CartEcommerceRepository
) : BaseUseCase() {

    /**
     * Adds the item to the cart, or replaces the item with the same id.
     */
    operator fun invoke(cartItemToBeAdded: CartItem) = cartRepository.addCartItem(cartItemToBeAdded)
}
