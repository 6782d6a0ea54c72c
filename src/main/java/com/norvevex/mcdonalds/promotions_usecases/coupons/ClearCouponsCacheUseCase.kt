/*
 * A non-suspending use case that asks the coupons repository to clear its coupon cache; it does
 * not touch the generated-coupon cache repository.
 */
package com.norvevex.mcdonalds.promotions_usecases.coupons

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository

class ClearCouponsCacheUseCase(
    private val couponsRepository: CouponsRepository
) : BaseUseCase() {
    @Suppress("MemberVisibilityCanBePrivate")
    operator fun invoke() {
        couponsRepository.clearCouponCache()
    }
}
