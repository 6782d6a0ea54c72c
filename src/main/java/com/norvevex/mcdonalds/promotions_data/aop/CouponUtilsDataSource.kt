/*
 * Narrows a Coupon by geofence or by active restaurant against a location, and each method returns
 * a Coupon, not a list.
 */
package com.norvevex.mcdonalds.promotions_data.aop

import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.promotions_domain.campaign.Coupon

interface CouponUtilsDataSource {
    fun filterByGeofence(coupon: Coupon, location: Point): Coupon
    fun filterByActiveRestaurant(coupon: Coupon, userLocationPoint: Point): Coupon
}
