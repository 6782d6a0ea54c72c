/*
 * Stores the coupon list in Preferences as a JSON string, next to a flag that marks it as current.
 * updateCoupons sets the flag and writes the list. invalidateCoupons clears the flag and writes an
 * empty JSON array. getCachedCoupons parses the string back.
 */
package com.torravio.mcdonaldsbr.utils

import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.repository.coupons.cache.CouponsCache
import com.torravio.mcdonalds.core.settings.Preferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import timber.log.Timber

class CouponsCacheImp @Inject constructor(
    private val gson: Gson,
    private val preferences: Preferences
) : CouponsCache {

    override fun areCachedCoupons(): Boolean {
        Timber.d("Checking coupon cache...")
        return preferences.cachedCoupons
    }

    override fun invalidateCoupons() {

        Timber.d("Invalidating coupon cache...")
        preferences.cachedCoupons = false
        preferences.cachedCouponList = gson.toJson(emptyList<CouponGenerated>())
    }

    override fun updateCoupons(coupons: List<CouponGenerated>) {

        Timber.d("Updating ${coupons.size} coupon list into cache")
        preferences.cachedCoupons = true
        // A fresh default Gson does the writing, so the injected instance is used only for reading
        // and invalidation.
        preferences.cachedCouponList = GsonBuilder().create().toJson(coupons)
    }

    override fun getCachedCoupons(): List<CouponGenerated> {

        // A null string, bad JSON or a null parse result all give an empty list instead of an
        // error. The flag is not checked here.
        preferences.cachedCouponList?.let {

            return try {
                gson.fromJson<List<CouponGenerated>>(it,
                    object : TypeToken<List<CouponGenerated>>() {}.type).also { cached ->
                    Timber.d("Returning cached coupons list with ${cached.size} itemsTotal")
                } ?: emptyList()
            } catch (e: Exception) {
                Timber.e(e)
                emptyList()
            }
        }
        return emptyList()
    }
}
