/*
 * Holds the generated coupons in memory, and clearing resets them to an empty list.
 */
package com.norvevex.mcdonalds.promotions_domain.cache

import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated

data class GeneratedCouponCacheData(
    var couponsGenerated: List<CouponGenerated> = emptyList(),
) {
    fun clearCache() {
        couponsGenerated = emptyList()
    }
}
