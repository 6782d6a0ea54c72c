/*
 * Runs two repository calls in sequence inside one suspending call, the cart first and then the
 * discounts.
 */
package com.norvevex.mcdonalds.cart_usecases

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository

/**
 * Empties the cart and drops the discounts that were applied to it.
 */
class ClearCartUseCase(
    private val cartEcommerceRepository: CartEcommerceRepository,
    private val promotionsEcommerceRepository: PromotionsEcommerceRepository
) : BaseUseCase() {

    suspend operator fun invoke() {
        // Each step suspends until it is done; if clearCart throws, clearDiscounts is never
        // reached.
        cartEcommerceRepository.clearCart()
        promotionsEcommerceRepository.clearDiscounts()
    }
}
