package com.norvevex.mcdonalds.cart_usecases

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository

/**
 * Forgets the ordering session's cached state: every promotion held for it and the cart.
 */
class ClearEcommerceCacheUseCase(
    private val promotionsEcommerceRepository: PromotionsEcommerceRepository,
    private val cartEcommerceRepository: CartEcommerceRepository
) : BaseUseCase() {

    suspend operator fun invoke() {
        promotionsEcommerceRepository.clear()
        cartEcommerceRepository.clearCart()
    }
}
