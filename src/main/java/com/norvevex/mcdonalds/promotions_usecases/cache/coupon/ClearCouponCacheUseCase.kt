/*
 * A suspending use case that only forwards a request to empty the generated-coupon cache, adding
 * no checks or error handling of its own.
 */
package com.norvevex.mcdonalds.promotions_usecases.cache.coupon

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheRepository

class ClearCouponCacheUseCase(private val generatedCouponCacheRepository: GeneratedCouponCacheRepository) :
    BaseUseCase() {
    suspend operator fun invoke() {
        generatedCouponCacheRepository.clearCache()
    }
}
