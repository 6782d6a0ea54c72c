/*
 * Enables one kind of user discount by passing the given UserDiscountType to the promotions
 * repository; it returns nothing, so any outcome stays inside the repository.
 */
package com.norvevex.mcdonalds.promotions_usecases.ecommerce

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType

class EnableDiscountUseCase(
    private val promotionsRepository: PromotionsEcommerceRepository,
) : BaseUseCase() {

    operator fun invoke(promotionType: UserDiscountType) {
        promotionsRepository.enableDiscount(
            promotionType = promotionType,
        )
    }
}
