/*
 * Filters a coupon's campaigns by the user's position and returns a copy whose categories keep
 * only the qualifying campaigns, in their original order. filterByActiveRestaurant checks the
 * distance from the user to each campaign's active restaurants. filterByGeofence applies each
 * campaign's geofences in either include or exclude mode. Both use one distance test, which
 * compares straight-line meters against a radius given in kilometers.
 */
package com.torravio.mcdonaldsbr.services.aop

import android.location.Location
import com.torravio.data.coupons.CouponUtilsDataSource
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.Coupon

class CouponUtilsDataSourceImpl: CouponUtilsDataSource {

    override fun filterByActiveRestaurant(coupon: Coupon, userLocationPoint: Point): Coupon {
        val newCategoryList = coupon.categoryList.map { category ->
            val newCampaignList = mutableListOf<Campaign>()

            category.campaignList.forEach { campaign ->
                var valueToAdd = false
                // If user location is within any active restaurant, show the campaign
                campaign.activeRestaurants.forEach { activeRestaurant ->
                    valueToAdd = valueToAdd || checkUserLocationIsWithinGeofence(
                            userLocationPoint,
                            Point(activeRestaurant.latitude, activeRestaurant.longitude),
                            activeRestaurant.radius)
                }
                // Campaigns with no active restaurants are kept wherever the user is; a category
                // can end up with an empty list but is never dropped.
                if (valueToAdd || campaign.activeRestaurants.isEmpty()) newCampaignList.add(campaign)
            }
            category.copy(campaignList = newCampaignList)
        }
        return coupon.copy(categoryList = newCategoryList)
    }

    override fun filterByGeofence(coupon: Coupon, location: Point): Coupon {
        val newCategoryList = coupon.categoryList.map { category ->
            val newCampaignList = mutableListOf<Campaign>()

            category.campaignList.forEach { campaign ->
                val appearInGeos = checkCampaignVisibilityByGeofence(campaign, location)
                if (appearInGeos) newCampaignList.add(campaign)
            }
            category.copy(campaignList = newCampaignList)
        }
        return coupon.copy(categoryList = newCategoryList)
    }

    private fun checkCampaignVisibilityByGeofence(campaign: Campaign, userLocation: Point): Boolean {
        val userIsInGeo = userIsInGeos(campaign, userLocation)
        // Example: when fences exist and exclusion mode is on, a user inside any fence hides the
        // campaign; with no fences the campaign always shows.
        return (campaign.geoFencesArray.isEmpty())
                || (campaign.geoFencesExclusionMode && !userIsInGeo)
                || (!campaign.geoFencesExclusionMode && userIsInGeo)
    }

    private fun userIsInGeos(campaign: Campaign, location: Point): Boolean {
        var inGeo = false
        campaign.geoFencesArray.forEach {
            // Once a fence matches, || short-circuits and later distance checks are skipped,
            // though the loop still runs to the end.
            inGeo = inGeo || checkUserLocationIsWithinGeofence(location, Point(it.location.lat, it.location.lng), it.radius)
        }
        return inGeo
    }

    private fun checkUserLocationIsWithinGeofence(
            userLocationPoint: Point,
            geofencePoint: Point,
            geofenceRadiusKm: Double
    ): Boolean {

        // Location objects are built only to use Android's distanceTo, which returns meters.
        val userLocationAndroid: Location = Location("").apply {
            latitude = userLocationPoint.lat
            longitude = userLocationPoint.lng
        }
        val geofencePointAndroid: Location = Location("").apply {
            latitude = geofencePoint.lat
            longitude = geofencePoint.lng
        }
        // The radius is converted to meters, and a point on the boundary counts as outside: a
        // radius of 0.5 gives 500, so 499 m passes and 500 m fails.
        return userLocationAndroid.distanceTo(geofencePointAndroid) < (geofenceRadiusKm * 1000)
    }

}
