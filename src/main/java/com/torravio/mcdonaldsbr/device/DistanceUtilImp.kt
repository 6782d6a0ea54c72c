/*
 * Geographic helpers built on android.location.Location distances. They give a point-to-point
 * distance in meters and two filters that keep home banners and coupon campaigns when those are
 * unrestricted or the user lies inside one of their circular areas. Both filters share the private
 * containment check, which turns each Point into a Location and compares the distance in meters
 * against a radius given in kilometers. Only the banner filter treats a user point of exactly 0,0
 * as unknown.
 */
package com.torravio.mcdonaldsbr.device

import android.location.Location
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.core.domain.entities.coupons.Coupon
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerBackend
import com.torravio.mcdonalds.core.utils.DistanceUtil
import javax.inject.Inject

class DistanceUtilImp @Inject constructor() : DistanceUtil {

    override fun distanceBetween(
        startLat: Double,
        startLng: Double,
        endLat: Double,
        endLng: Double,
    ): Float {
        val startLocation = Location("").apply {
            latitude = startLat
            longitude = startLng
        }
        val endLocation = Location("").apply {
            latitude = endLat
            longitude = endLng
        }

        // distanceTo returns the distance in meters as a Float, measured on the WGS84 ellipsoid.
        return startLocation.distanceTo(endLocation)
    }

    /**
     * Keeps the banners without geofences and, when the user location is known,
     * the banners with at least one geofence containing the user location
     */
    override fun checkBannersWithGeofences(
        homeDataList: List<HomeBannerBackend>,
        userLocationPoint: Point,
    ): List<HomeBannerBackend> {
        val bannerList = mutableListOf<HomeBannerBackend>()
        homeDataList.forEach { banner ->
            if (userLocationPoint.lat == 0.0 && userLocationPoint.lng == 0.0) {
                // If user location is unknown, keep only banners without geofences
                if (banner.geofences.isEmpty()) {
                    bannerList.add(banner)
                }
            } else {
                // Check if user location is within geofence
                if (banner.geofences.isEmpty()) {
                    bannerList.add(banner)
                } else {
                    // The contains check stops a banner from being added twice when several of its
                    // geofences hold the user, and the output keeps the input order. Example: a
                    // user 500 m from a geofence with radiusKm 0.4 is rejected (500 < 400 is
                    // false), while radiusKm 0.6 accepts them.
                    banner.geofences.forEach { geofence ->
                        if (checkUserLocationIsWithinGeofence(
                                userLocationPoint,
                                geofence.point,
                                geofence.radiusKm
                            ) &&
                            !bannerList.contains(banner)
                        ) {
                            bannerList.add(banner)
                        }
                    }
                }
            }
        }
        return bannerList
    }

    /**
     * Keeps in each category only the campaigns without active restaurants or
     * with an active restaurant whose area contains the user location
     */
    override fun checkCampaignsWithinUserLocation(
        coupon: Coupon,
        userLocationPoint: Point,
    ): Coupon =
        coupon.copy(
            categoryList = coupon.categoryList.map { categoryList ->
                categoryList.copy(
                    campaignList = categoryList.campaignList.map { campaign ->
                        var withinLocation = false
                        // Every active restaurant is tested with no early exit and the results are
                        // ORed, so one matching area is enough. Unlike the banner filter, a 0,0
                        // user point gets no special handling here.
                        campaign.activeRestaurants.forEach { activeRestaurant ->
                            withinLocation =
                                checkUserLocationIsWithinGeofence(
                                    userLocationPoint,
                                    Point(
                                        activeRestaurant.latitude,
                                        activeRestaurant.longitude
                                    ),
                                    activeRestaurant.radius
                                ) || withinLocation
                        }
                        // A campaign with no active restaurants is kept whatever the location.
                        // Rejected campaigns become null and filterNotNull removes them, so a
                        // category stays in the list even when all its campaigns drop out.
                        if (withinLocation || campaign.activeRestaurants.isEmpty()) {
                            campaign
                        } else {
                            null
                        }
                    }.filterNotNull()
                )
            }
        )

    /**
     * The radius is in kilometers and the distance in meters, hence the ×1000. The comparison is
     * strict, so a user exactly on the boundary counts as outside. Example: a radius of 1.5 km
     * gives a 1500 m limit.
     */
    private fun checkUserLocationIsWithinGeofence(
        userLocationPoint: Point,
        geofencePoint: Point,
        geofenceRadiusKm: Double,
    ): Boolean {
        val userLocation = Location("").apply {
            userLocationPoint.apply {
                latitude = userLocationPoint.lat
                longitude = userLocationPoint.lng
            }
        }
        val geofenceLocation = Location("").apply {
            geofencePoint.apply {
                latitude = geofencePoint.lat
                longitude = geofencePoint.lng
            }
        }
        val distance = userLocation.distanceTo(geofenceLocation)
        return distance < geofenceRadiusKm * 1000
    }
}
