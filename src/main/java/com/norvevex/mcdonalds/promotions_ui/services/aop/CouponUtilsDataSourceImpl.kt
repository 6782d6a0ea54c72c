/*
 * Filters a coupon's campaigns by the user's position while keeping the coupon and category
 * structure. One filter keeps campaigns that have a nearby active restaurant. The other applies
 * each campaign's geofence list in include or exclude mode. Both rely on one distance check that
 * compares the straight-line distance in meters with a radius given in kilometers.
 */
package com.norvevex.mcdonalds.promotions_ui.services.aop

import android.location.Location

import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.promotions_data.aop.CouponUtilsDataSource
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CategoryCouponList
import com.norvevex.mcdonalds.promotions_domain.campaign.Coupon

class CouponUtilsDataSourceImpl : CouponUtilsDataSource {

    /**
     * Returns a copy in which each category keeps only campaigns whose active restaurant list is
     * empty or has at least one restaurant within its radius of the user. Categories left with no
     * campaigns are kept rather than removed.
     */
    override fun filterByActiveRestaurant(coupon: Coupon, userLocationPoint: Point): Coupon {
        return coupon.copy(
            categoryList = coupon.categoryList.map { category ->
                category.copy(
                    campaignList = category.campaignList.filter { campaign ->
                        // Campaigns without active restaurants are kept regardless of location
                        campaign.hasValidRestaurant(userLocationPoint) ||
                            campaign.activeRestaurants.isEmpty()
                    }
                )
            }
        )
    }

    /**
     * mapNotNull with takeIf works as a filter here: a campaign that fails the visibility check
     * becomes null and is dropped, while every category survives.
     */
    override fun filterByGeofence(coupon: Coupon, location: Point): Coupon {
        return coupon.copy(
            categoryList = coupon.categoryList.map { categoryList ->
                categoryList.copy(
                    campaignList = categoryList.campaignList.mapNotNull { campaign ->
                        campaign.takeIf {
                            campaign.checkCampaignVisibilityByGeofence(location)
                        }
                    }
                )
            }
        )
    }

    /**
     * any stops at the first restaurant in range, and an empty list yields false, which is why
     * filterByActiveRestaurant also checks isEmpty.
     */
    private fun Campaign.hasValidRestaurant(userLocation: Point): Boolean =
        activeRestaurants.any { restaurant ->
            checkUserLocationIsWithinGeofence(
                userLocationPoint = userLocation,
                geofencePoint = Point(
                    lat = restaurant.latitude,
                    lng = restaurant.longitude
                ),
                geofenceRadiusKm = restaurant.radius
            )
        }

    /**
     * An empty fence list means the campaign is visible everywhere. In exclusion mode it shows
     * only when the user is outside every fence, otherwise only inside at least one. Example:
     * exclusion mode with the user inside one fence returns false.
     */
    private fun Campaign.checkCampaignVisibilityByGeofence(userLocation: Point): Boolean {
        val userIsInGeos = userIsInGeos(userLocation)
        return geoFencesArray.isEmpty() ||
            (geoFencesExclusionMode && !userIsInGeos) ||
            (!geoFencesExclusionMode && userIsInGeos)
    }

    /**
     * Takes each fence's center from its location and its radius in kilometers, and returns false
     * for an empty list.
     */
    private fun Campaign.userIsInGeos(location: Point): Boolean =
        geoFencesArray.any { point ->
            checkUserLocationIsWithinGeofence(
                userLocationPoint = location,
                geofencePoint = Point(
                    lat = point.location.lat,
                    lng = point.location.lng
                ),
                geofenceRadiusKm = point.radius
            )
        }

    /**
     * The comparison is strict, so a user exactly on the boundary counts as outside. Example: a
     * radius of 1.5 km gives 1500 m, so 1499.9 m passes and 1500 m fails.
     */
    private fun checkUserLocationIsWithinGeofence(
        userLocationPoint: Point,
        geofencePoint: Point,
        geofenceRadiusKm: Double
    ): Boolean {
        val userLocation = Location("").apply {
            latitude = userLocationPoint.lat
            longitude = userLocationPoint.lng
        }
        val geofenceLocation = Location("").apply {
            latitude = geofencePoint.lat
            longitude = geofencePoint.lng
        }
        // distanceTo is in meters, the radius in kilometers
        return userLocation.distanceTo(geofenceLocation) < geofenceRadiusKm * 1000
    }
}
