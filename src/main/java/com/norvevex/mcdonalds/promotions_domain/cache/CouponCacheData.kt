/*
 * Mutable holder for generated coupons, where clearCache replaces the list with an empty one.
 */
package com.norvevex.mcdonalds.promotions_domain.cache

import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated

data class CouponCacheData(
    var couponsGenerated: List<CouponGenerated> = emptyList()
) {
    fun clearCache() {
        couponsGenerated = emptyList()
    }
}
