/*
 * Declares location checks that evaluate home banners and a coupon against the user's Point, plus
 * a distance between two latitude/longitude pairs returned as a Float.
 */
package com.torravio.mcdonalds.core.utils

import com.torravio.domain.campaign.Coupon
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerBackend

interface DistanceUtil {
    fun checkBannersWithGeofences(
        homeDataList: List<HomeBannerBackend>,
        userLocationPoint: Point
    ): List<HomeBannerBackend>

    fun checkCampaignsWithinUserLocation(
        coupon: Coupon,
        userLocationPoint: Point
    ): Coupon

    fun distanceBetween(startLat: Double,
                        startLng: Double,
    endLat: Double,
    endLng: Double): Float
}
