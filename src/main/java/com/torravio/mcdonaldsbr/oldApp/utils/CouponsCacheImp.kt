/*
 * Caches generated coupons in Preferences as a flag plus a JSON string. updateCoupons sets the
 * flag and stores the list. invalidateCoupons clears the flag and stores an empty JSON list.
 * areCachedCoupons reads only the flag. getCachedCoupons parses the stored string back into
 * coupons.
 */
package com.torravio.mcdonaldsbr.oldApp.utils

import com.torravio.domain.campaign.CouponGenerated
import com.torravio.mcdonalds.core.repository.coupons.cache.CouponsCache
import com.torravio.mcdonalds.core.settings.Preferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import timber.log.Timber

class CouponsCacheImp @Inject
constructor(
  private val gson: Gson,
  private val preferences: Preferences) : CouponsCache {

  override fun areCachedCoupons(): Boolean {
    Timber.d("Checking coupon cache...")
    return preferences.cachedCoupons
  }

  override fun invalidateCoupons() {
    Timber.d("Invalidating coupon cache...")
    preferences.cachedCoupons = false
    preferences.cachedCouponList = gson.toJson(listOf<CouponGenerated>())
  }

  override fun updateCoupons(coupons: List<CouponGenerated>) {
    Timber.d("Updating " + coupons.size + " coupon list into cache")
    preferences.cachedCoupons = true
    // Writing uses a fresh default Gson rather than the injected gson used for reading, so any
    // configuration of the injected instance does not apply here.
    val gson = GsonBuilder().create()
    preferences.cachedCouponList = gson.toJson(coupons)
  }

  override fun getCachedCoupons(): List<CouponGenerated> {

    val json = preferences.cachedCouponList

    // The flag is not checked here: after invalidation this returns the stored empty list, and
    // null JSON or any parse failure also gives an empty list.
    return if (json == null) {
      emptyList()
    } else {

      try {
        // The anonymous TypeToken subclass keeps the generic List<CouponGenerated> type at runtime
        // so Gson can build the elements.
        val couponGeneratedType = object : TypeToken<List<CouponGenerated>>() {

        }.type
        val list = gson.fromJson<List<CouponGenerated>>(json, couponGeneratedType)
        Timber.d("Returning cached coupons list with " + list.size + " itemsTotal")
        return list
      } catch (e: Exception) {
        Timber.e(e)
        return emptyList()
      }
    }
  }
}
