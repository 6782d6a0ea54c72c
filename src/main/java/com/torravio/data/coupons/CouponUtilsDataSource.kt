package com.torravio.data.coupons

import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.promotions_domain.campaign.Coupon

/**
 * Both methods return a Coupon rather than a list.
 */
interface CouponUtilsDataSource {
    /**
     * Filter coupons by geofence
     *
     * @return A coupon filtered by geofence
     */
    fun filterByGeofence(coupon: Coupon, location: Point): Coupon

    /**
     * Filter coupons by active restaurant
     *
     * @return A coupon filtered by active restaurant
     */
    fun filterByActiveRestaurant(coupon: Coupon, userLocationPoint: Point): Coupon
}
