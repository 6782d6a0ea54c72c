/*
 * Returns the employee discount held by the promotions repository, or null when it gives none, by
 * passing the call straight through without any checks.
 */
package com.norvevex.mcdonalds.promotions_usecases.ecommerce

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

class CheckEnableEmployeePromotionUseCase(
    private val promotionsRepository: PromotionsEcommerceRepository,
) : BaseUseCase() {

    operator fun invoke(): PromotionItem? {
        return promotionsRepository.retrieveEmployeeDiscount()
    }
}
