/*
 * Contract for holding the generated coupon list and resetting it.
 */
package com.norvevex.mcdonalds.promotions_data.cache.coupon

import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated

interface CouponCacheDataSource {
    var couponsGenerated: List<CouponGenerated>

    fun clearCache()
}
