/*
 * Narrows a coupon's campaigns to those that fit the user's position, and returns new Coupon and
 * category objects built with copy rather than changing the input. filterByActiveRestaurant keeps
 * campaigns that have a nearby active restaurant. filterByGeofence keeps campaigns whose
 * geofences, in inclusion or exclusion mode, admit the user. Both rest on
 * checkUserLocationIsWithinGeofence, which measures distance with Android Location.
 */
package com.norvevex.mcdonalds.promotions_ui.datasource_impl.aop

import android.location.Location
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.promotions_data.aop.CouponUtilsDataSource
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CategoryCouponList
import com.norvevex.mcdonalds.promotions_domain.campaign.Coupon

class CouponUtilsDataSourceImpl : CouponUtilsDataSource {
    override fun filterByActiveRestaurant(
        coupon: Coupon,
        userLocationPoint: Point
    ): Coupon {
        val updatedCategoryList = coupon.categoryList.map { categoryCouponList ->
            val filteredCampaignList = categoryCouponList.campaignList.map { campaign ->
                val activeRestaurants = campaign.activeRestaurants
                // One restaurant within its own radius is enough, and any stops at the first
                // match; any is false for an empty list, hence the isEmpty check below.
                val validRestaurant = activeRestaurants.any { restaurant ->
                    val currentRestaurantPoint =
                        Point(lat = restaurant.latitude, lng = restaurant.longitude)
                    checkUserLocationIsWithinGeofence(
                        userLocationPoint = userLocationPoint,
                        currentRestaurantPoint,
                        geofenceRadiusKm = restaurant.radius
                    )
                }
                // Campaigns without active restaurants are always kept
                val hasValidActiveRestaurants = validRestaurant || activeRestaurants.isEmpty()

                if (hasValidActiveRestaurants) {
                    campaign
                } else {
                    null
                }
            }.filterNotNull()
            // Categories are never dropped; only their campaign list is replaced, possibly with an
            // empty one.
            categoryCouponList.copy(campaignList = filteredCampaignList)
        }

        return coupon.copy(categoryList = updatedCategoryList)
    }

    override fun filterByGeofence(coupon: Coupon, location: Point): Coupon {
        val updatedCategoryList = coupon.categoryList.map { categoryCouponList ->
            val filteredCampaignList = categoryCouponList.campaignList.mapNotNull { campaign ->

                if (checkCampaignVisibilityByGeofence(
                        campaign = campaign,
                        userLocation = location
                    )
                ) {
                    campaign
                } else {
                    null
                }
            }
            categoryCouponList.copy(campaignList = filteredCampaignList)
        }
        return coupon.copy(categoryList = updatedCategoryList)
    }

    private fun checkCampaignVisibilityByGeofence(
        campaign: Campaign,
        userLocation: Point
    ): Boolean {
        val userIsInGeos = userIsInGeos(
            campaign = campaign,
            location = userLocation
        )
        // Order matters: a campaign with no geofences is shown before the mode is read. A null or
        // false exclusion mode means inclusion, so the user must be inside at least one fence;
        // with exclusion on, the user must be outside all of them.
        return when {
            campaign.geoFencesArray.isEmpty() -> true

            campaign.geoFencesExclusionMode == true -> {
                userIsInGeos == false
            }

            else -> {
                userIsInGeos == true
            }
        }
    }

    private fun userIsInGeos(campaign: Campaign, location: Point): Boolean {
        // True if the user is inside any fence, each measured against its own radius.
        return campaign.geoFencesArray.any {
            checkUserLocationIsWithinGeofence(
                userLocationPoint = location,
                Point(
                    lat = it.location.lat,
                    lng = it.location.lng
                ),
                geofenceRadiusKm = it.radius
            )
        }
    }

    private fun checkUserLocationIsWithinGeofence(
        userLocationPoint: Point,
        geofencePoint: Point,
        geofenceRadiusKm: Double
    ): Boolean {
        val userLocation = Location("").apply {
            latitude = userLocationPoint.lat
            longitude = userLocationPoint.lng
        }
        val targetLocation = Location("").apply {
            latitude = geofencePoint.lat
            longitude = geofencePoint.lng
        }
        // distanceTo gives metres, so the radius in km is scaled; with radius 0.5 the limit is 500
        // m, and a user exactly 500 m away counts as outside because the test is strict.
        return userLocation.distanceTo(targetLocation) < geofenceRadiusKm * 1000
    }

}
