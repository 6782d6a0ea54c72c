/*
 * Measures straight-line distances between coordinates with Android's Location class. It uses
 * those distances to filter home banners by their geofences and coupon campaigns by their active
 * restaurants. Both filters rely on the private radius check, which converts a kilometre radius to
 * metres and requires the distance to be strictly less. Banners without geofences and campaigns
 * without active restaurants are kept whatever the location. The filters return new lists or
 * copies and leave their inputs untouched.
 */
package com.torravio.mcdonaldsbr.oldApp.device

import android.location.Location

import com.torravio.domain.campaign.ActiveRestaurant
import com.torravio.domain.campaign.Campaign
import com.torravio.domain.campaign.Coupon
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerBackend
import com.torravio.mcdonalds.core.utils.DistanceUtil

import javax.inject.Inject

class DistanceUtilImp @Inject constructor()
    : DistanceUtil {

    /**
     * Get Distance between two geofencesPoints
     * @return distance of two points in meters
     */
    override fun distanceBetween(startLat: Double,
                                 startLng: Double,
                                 endLat: Double,
                                 endLng: Double): Float {
        // Location needs a provider name; an empty one is enough because only the coordinates feed
        // distanceTo.
        val startLocation = Location("")
        startLocation.latitude = startLat
        startLocation.longitude = startLng
        val endLocation = Location("")
        endLocation.latitude = endLat
        endLocation.longitude = endLng
        return startLocation.distanceTo(endLocation)
    }

    /**
     * Receives a list of home banners from backend with or without geofences, and checks whether the geofence points
     * are within reach of the user location point
     */
    override fun checkBannersWithGeofences(homeDataList: List<HomeBannerBackend>,
                                           userLocationPoint: Point): List<HomeBannerBackend> {
        val homeBannerListFiltered = mutableListOf<HomeBannerBackend>()
        for (bannerHome in homeDataList) {
            // case user without coordinates
            if (userLocationPoint.lat == 0.0 && userLocationPoint.lng == 0.0) {
                if (bannerHome.geofences.isEmpty()) {
                    homeBannerListFiltered.add(bannerHome)
                }
                continue
            } else {
                // otherwise
                if (bannerHome.geofences.isEmpty()) {
                    homeBannerListFiltered.add(bannerHome)
                    continue
                }
                // A banner is kept if the user is inside any of its geofences. The contains check
                // stops a banner that matches several geofences from being added twice, but it
                // also skips a later input banner that is equal to one already kept.
                for (geofence in bannerHome.geofences) {
                    if (checkUserLocationIsWithinGeofence(userLocationPoint,
                                    geofence.point,
                                    geofence.radiusKm)
                            && !homeBannerListFiltered.contains(bannerHome)) {
                        homeBannerListFiltered.add(bannerHome)
                    }
                }
            }
        }
        return homeBannerListFiltered
    }

    /**
     * Keeps every category but reduces its campaigns to those with an active restaurant in reach
     * of the user, or with no active restaurants at all. A category whose campaigns are all
     * removed stays in the result with an empty list.
     */
    override fun checkCampaignsWithinUserLocation(coupon: Coupon,
                                                  userLocationPoint: Point): Coupon {
        val categoryCouponListFiltered =
            coupon.categoryList.map {
                val campaignListFiltered = mutableListOf<Campaign>()
                it.campaignList.map {
                    // The fold checks every restaurant without stopping early and becomes true
                    // once any radius contains the user. Each restaurant radius is passed in as
                    // kilometres. Unlike the banner filter, a 0,0 user location gets no special
                    // case here.
                    val hasActiveRestaurantWithinUserLocation =
                        it.activeRestaurants.fold(false)
                        { hasActiveRestaurantNearby: Boolean,
                          activeRestaurant: ActiveRestaurant ->
                            checkUserLocationIsWithinGeofence(userLocationPoint
                                    , Point(activeRestaurant.latitude
                                    , activeRestaurant.longitude)
                                    , activeRestaurant.radius) ||
                                hasActiveRestaurantNearby
                        }
                    // Keep the campaign if a restaurant is nearby or it has no active restaurants
                    if (hasActiveRestaurantWithinUserLocation
                        || it.activeRestaurants.isEmpty()) {
                        campaignListFiltered.add(it)
                    }
                }
                it.copy(campaignList = campaignListFiltered)
            }
        return coupon.copy(categoryList = categoryCouponListFiltered)
    }

    private fun checkUserLocationIsWithinGeofence(userLocationPoint: Point,
                                                  geofencePoint: Point,
                                                  geofenceRadiusKm: Double): Boolean {
        val currentLocationAndroid = Location("")
        currentLocationAndroid.latitude = userLocationPoint.lat
        currentLocationAndroid.longitude = userLocationPoint.lng
        val currentGeofenceAndroid = Location("")
        currentGeofenceAndroid.latitude = geofencePoint.lat
        currentGeofenceAndroid.longitude = geofencePoint.lng

        // The user must be strictly inside the radius: a 2.0 km radius becomes 2000 m, so a point
        // 2000 m away fails and one 1999.9 m away passes.
        val result = currentLocationAndroid.distanceTo(
                currentGeofenceAndroid) < (geofenceRadiusKm * 1000)
        return result
    }
}
