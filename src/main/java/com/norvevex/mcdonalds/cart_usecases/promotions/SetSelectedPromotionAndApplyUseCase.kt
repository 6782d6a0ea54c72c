package com.norvevex.mcdonalds.cart_usecases.promotions

import com.norvevex.mcdonalds.cart_data.repository.CartPromotionsRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

class SetSelectedPromotionAndApplyUseCase(
    private val cartPromotionsRepository: CartPromotionsRepository
) : BaseUseCase() {

    /**
     * Selects the promotion (null clears it), takes the earlier promo lines out of the cart and,
     * with applyToCart, adds the promotion's products.
     */
    suspend operator fun invoke(promotionItem: PromotionItem?, applyToCart: Boolean = false) =
        cartPromotionsRepository.setUpdateSelectedPromotionAndApply(promotionItem, applyToCart)
}
