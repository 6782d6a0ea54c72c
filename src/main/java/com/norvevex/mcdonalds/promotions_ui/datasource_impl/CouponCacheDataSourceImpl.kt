/*
 * Backs CouponCacheDataSource with a CouponCacheData holder: the coupon list is read and written
 * directly on the holder, and clearing is handed to the holder's own clearCache.
 */
package com.norvevex.mcdonalds.promotions_ui.datasource_impl

import com.norvevex.mcdonalds.promotions_data.cache.coupon.CouponCacheDataSource
import com.norvevex.mcdonalds.promotions_domain.cache.CouponCacheData
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated

class CouponCacheDataSourceImpl (
    private val couponCacheData: CouponCacheData
) : CouponCacheDataSource {
    override var couponsGenerated: List<CouponGenerated>
        get() = couponCacheData.couponsGenerated
        set(value) {
            couponCacheData.couponsGenerated = value
        }

    /**
     * Delegates to the holder so that only the holder decides what an empty cache is.
     */
    override fun clearCache() {
        couponCacheData.clearCache()
    }
}
