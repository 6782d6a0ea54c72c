/*
 * A network contract for coupons: fetching the coupon set for a user and an endpoint
 * configuration, and listing, generating, looking up and deleting generated coupons by customer
 * token. Every call suspends and reports errors as a Left Failure.
 */
package com.norvevex.mcdonalds.promotions_data.aop

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_domain.campaign.Coupon
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated

interface CouponsNetworkDataSource {
    /**
     * Takes the two configuration objects together with the GPS state and two integer widths.
     */
    suspend fun getCoupons(
        aopEndpointConfiguration: AopEndpointConfiguration,
        aopUserConfiguration: AopUserConfiguration,
        isGpsEnabled: Boolean,
        highlightedWidth: Int,
        smallWidth: Int,
        clubVipAutomac: Boolean
    ): Either<Failure, Coupon>

    suspend fun retrieveGeneratedCoupons(customerToken: String): Either<Failure, List<CouponGenerated>>

    suspend fun generateCoupon(
        couponId: String,
        selectedRestaurant: String,
        cacheableHost: Boolean,
        customerToken: String,
        informative: Boolean,
        clubVipAutoMac: Boolean
    ): Either<Failure, CouponGenerated>

    suspend fun getCampaignByCouponId(
        couponId: String,
        customerToken: String,
        aopHost: String,
        restaurantKey: String
    ): Either<Failure, CouponGenerated>

    /**
     * Returns Unit on success, so callers learn only whether the deletion failed.
     */
    suspend fun deleteGeneratedCoupon(
        couponId: String,
        customerToken: String
    ): Either<Failure, Unit>
}
