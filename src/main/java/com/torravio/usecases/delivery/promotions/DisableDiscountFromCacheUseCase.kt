/*
 * Disables the promotion the repository has cached as applied, if any, by handing its id and
 * discount type to DisableDiscountUseCase.
 */
package com.torravio.usecases.delivery.promotions

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class DisableDiscountFromCacheUseCase(
    private val deliveryRepository: DeliveryRepository,
    private val disableDiscountUseCase: DisableDiscountUseCase
) : BaseUseCase() {

    suspend operator fun invoke() {
        val usedPromotion = deliveryRepository.getCachedPromotionApplied()
        // A Left or a null cached value ends the call with nothing done or reported.
        if (usedPromotion.isRight()) {
            val promotion = usedPromotion.getOrNull()
            promotion?.let {
                disableDiscountUseCase(it.promotionId, it.userDiscountType)
            }
        }
    }
}
