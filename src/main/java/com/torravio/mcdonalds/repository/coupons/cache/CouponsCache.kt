/*
 * Declares a cache for generated coupons. Callers can test whether any are held, or replace, clear
 * or read back the stored list.
 */
package com.torravio.mcdonalds.repository.coupons.cache

import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated

interface CouponsCache {

    /**
     *  CACHE FUNCTIONS
     */
    fun areCachedCoupons(): Boolean
    fun updateCoupons(coupons: List<CouponGenerated>)
    fun invalidateCoupons()
    fun getCachedCoupons(): List<CouponGenerated>
}
