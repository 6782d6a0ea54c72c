package com.norvevex.mcdonalds.cart_usecases

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import kotlinx.coroutines.flow.Flow

class GetCartUseCase(
    private val cartRepository: CartEcommerceRepository
) : BaseUseCase() {

    /**
     * The cart as it changes; null while no cart has been created.
     */
    operator fun invoke(): Flow<Cart?> = cartRepository.getCart()
}
