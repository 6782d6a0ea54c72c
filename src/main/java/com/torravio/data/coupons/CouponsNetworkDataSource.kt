/*
 * Declares the remote coupon calls: fetching coupons for a location and tags, generating a coupon,
 * listing and deleting generated coupons, and looking up a campaign by coupon id. Every call
 * suspends and returns Either, with Failure on the left.
 */
package com.torravio.data.coupons

import arrow.core.Either
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.promotions_domain.campaign.Coupon
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated
import com.norvevex.mcdonalds.user_domain.Tag

interface CouponsNetworkDataSource {
    /**
     * aopHost, aopPagePath and userLocation may be null, but customerToken is required. The two
     * widths are passed as plain Ints.
     */
    suspend fun getCoupons(
        aopHost: String?,
        aopPagePath: String?,
        userLocation: Point?,
        tags: List<Tag>,
        isGpsEnabled: Boolean,
        highlightedWidth: Int,
        smallWidth: Int,
        customerToken: String,
    ): Either<Failure, Coupon>

    /**
     * customerToken is nullable for generating, listing and deleting coupons, unlike in getCoupons
     * and getCampaignByCouponId.
     */
    suspend fun generateCoupon(
        couponId: String,
        selectedRestaurant: String?,
        cacheableHost: Boolean,
        customerToken: String?,
        informative: Boolean,
    ): Either<Failure, CouponGenerated>

    suspend fun retrieveGeneratedCoupons(customerToken: String?): Either<Failure, List<CouponGenerated>>

    suspend fun deleteGeneratedCoupon(couponId: String, customerToken: String?): Either<Failure, Unit>

    suspend fun getCampaignByCouponId(
        couponId: String,
        customerToken: String,
        aopHost: String?,
        restaurantKey: String?,
    ): Either<Failure, CouponGenerated>
}
