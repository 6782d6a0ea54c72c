/*
 * Returns the employee discount from the promotions repository, or null when it has none; it makes
 * the same single call as CheckEnableEmployeePromotionUseCase.
 */
package com.norvevex.mcdonalds.promotions_usecases.ecommerce

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

class RetrieveEmployeeDiscountUseCase(
    private val promotionsRepository: PromotionsEcommerceRepository,
) : BaseUseCase() {

    operator fun invoke(): PromotionItem? {
        return promotionsRepository.retrieveEmployeeDiscount()
    }
}
