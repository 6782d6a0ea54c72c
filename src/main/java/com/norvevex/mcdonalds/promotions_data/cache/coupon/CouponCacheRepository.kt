/*
 * Exposes only clearing of the coupon cache and delegates it to its data source.
 */
package com.norvevex.mcdonalds.promotions_data.cache.coupon

class CouponCacheRepository(
    private val couponCacheDataSource: CouponCacheDataSource
) {
    fun clearCache() {
        couponCacheDataSource.clearCache()
    }
}
