package com.norvevex.mcdonalds.cart_usecases.promotions

import com.norvevex.mcdonalds.cart_data.repository.CartPromotionsRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

class GetSelectedPromotionUseCase(
    private val cartPromotionsRepository: CartPromotionsRepository
) : BaseUseCase() {

    /**
     * The promotion chosen for the cart, null when none is.
     */
    operator fun invoke(): PromotionItem? = cartPromotionsRepository.selectedPromotion
}
