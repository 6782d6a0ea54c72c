/*
 * Reads the promotion the repository has cached as applied and returns its Either unchanged; a
 * Left carries a Failure, while a Right may still hold null, which callers must handle separately.
 */
package com.norvevex.mcdonalds.promotions_usecases.ecommerce

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

class GetDiscountFromCacheUseCase(
    private val promotionsRepository: PromotionsEcommerceRepository,
) : BaseUseCase() {

    operator fun invoke(): Either<Failure, PromotionItem?> {
        return promotionsRepository.getCachedPromotionApplied()
    }
}
