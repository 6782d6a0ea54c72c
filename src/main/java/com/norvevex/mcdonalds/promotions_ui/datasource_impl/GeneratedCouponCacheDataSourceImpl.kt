/*
 * Adapts a GeneratedCouponCacheData holder to the GeneratedCouponCacheDataSource interface. Reads
 * and writes of the generated coupon list, and clearing the cache, are passed straight to the
 * holder, so this class keeps no state of its own.
 */
package com.norvevex.mcdonalds.promotions_ui.datasource_impl

import com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheDataSource
import com.norvevex.mcdonalds.promotions_domain.cache.GeneratedCouponCacheData
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated

class GeneratedCouponCacheDataSourceImpl(
    private val generatedCouponCacheData: GeneratedCouponCacheData
) : GeneratedCouponCacheDataSource {

    /**
     * There is no backing field. Each get and set goes to the holder, so other users of the same
     * holder see a new list at once.
     */
    override var couponsGenerated: List<CouponGenerated>
        get() = generatedCouponCacheData.couponsGenerated
        set(newCouponsGeneratedList) {
            generatedCouponCacheData.couponsGenerated = newCouponsGeneratedList
        }

    override suspend fun clearCache() {
        generatedCouponCacheData.clearCache()
    }
}
