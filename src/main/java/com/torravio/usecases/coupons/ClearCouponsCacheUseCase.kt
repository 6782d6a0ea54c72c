/*
 * Exposes one call that tells the coupons repository to clear its coupon cache and returns
 * nothing.
 */
package com.torravio.usecases.coupons

import com.torravio.data.coupons.CouponsRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class ClearCouponsCacheUseCase(
    private val couponsRepository: CouponsRepository
) : BaseUseCase() {

    operator fun invoke() {
        couponsRepository.clearCouponCache()
    }
}
