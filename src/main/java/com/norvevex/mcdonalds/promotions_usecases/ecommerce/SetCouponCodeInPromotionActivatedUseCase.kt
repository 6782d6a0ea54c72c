/*
 * Hands the given coupon code to the repository's setCouponCodeInAopPromotion unchanged and
 * unchecked, so an empty or blank code is passed on as well.
 */
package com.norvevex.mcdonalds.promotions_usecases.ecommerce

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository

class SetCouponCodeInPromotionActivatedUseCase(
    private val promotionsRepository: PromotionsEcommerceRepository,
) : BaseUseCase() {

    operator fun invoke(couponCode: String) {
        promotionsRepository.setCouponCodeInAopPromotion(
            couponCode = couponCode,
        )
    }
}
