package com.norvevex.mcdonalds.cart_usecases

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class RemoveCartItemUseCase(
    private val cartRepository: CartEcommerceRepository
) : BaseUseCase() {

    /**
     * Gives the removed item, or null when no item has that id.
     */
    operator fun invoke(itemId: String): CartItem? = cartRepository.removeCartItem(itemId)
}
