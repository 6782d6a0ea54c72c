/*
 * Contract for a store of generated coupons that can be replaced, checked for content, read and
 * cleared.
 */
package com.torravio.mcdonalds.core.repository.coupons.cache

import com.torravio.domain.campaign.CouponGenerated

interface CouponsCache {
    fun updateCoupons(coupons: List<CouponGenerated>)
    fun areCachedCoupons(): Boolean
    fun getCachedCoupons(): List<CouponGenerated>
    fun invalidateCoupons()
}
