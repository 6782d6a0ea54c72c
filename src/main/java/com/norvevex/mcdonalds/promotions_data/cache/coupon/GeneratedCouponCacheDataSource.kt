/*
 * Declares a cache of generated coupons held as a replaceable list, with a suspending clear.
 */
package com.norvevex.mcdonalds.promotions_data.cache.coupon

import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated

interface GeneratedCouponCacheDataSource {

    var couponsGenerated: List<CouponGenerated>

    suspend fun clearCache()
}
