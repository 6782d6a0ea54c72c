/*
 * Declares location helpers. One gives the distance between two latitude/longitude pairs as a
 * Float. The others take home items or a coupon together with the user's Point and return home
 * items or a coupon.
 */
package com.torravio.mcdonalds.domain.utils

import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.domain.entities.coupons.Coupon
import com.torravio.mcdonalds.domain.entities.home.HomeData

interface DistanceUtil {
    fun distanceBetween(startLat: Double, startLng: Double, endLat: Double, endLng: Double): Float
    fun checkBannersWithGeofences(homeDataList: MutableList<HomeData>, userLocationPoint: Point): ArrayList<HomeData>
    fun checkCampaignsWithinUserLocation(coupon: Coupon, userLocationPoint: Point): Coupon
}
