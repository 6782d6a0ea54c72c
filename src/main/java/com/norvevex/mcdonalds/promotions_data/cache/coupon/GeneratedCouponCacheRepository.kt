/*
 * Wraps the generated-coupon cache, exposing only its suspending clear, which it forwards
 * unchanged.
 */
package com.norvevex.mcdonalds.promotions_data.cache.coupon

class GeneratedCouponCacheRepository(
    private val generatedCouponCacheDataSource: GeneratedCouponCacheDataSource
) {

    suspend fun clearCache() {
        generatedCouponCacheDataSource.clearCache()
    }
}
