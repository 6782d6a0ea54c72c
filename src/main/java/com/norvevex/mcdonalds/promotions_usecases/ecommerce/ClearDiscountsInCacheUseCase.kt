/*
 * Asks the promotions repository to clear its discounts; it takes no input and returns nothing, so
 * callers cannot see whether anything was removed.
 */
package com.norvevex.mcdonalds.promotions_usecases.ecommerce

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository

class ClearDiscountsInCacheUseCase(
    private val promotionsRepository: PromotionsEcommerceRepository,
) : BaseUseCase() {

    operator fun invoke() {
        promotionsRepository.clearDiscounts()
    }
}
