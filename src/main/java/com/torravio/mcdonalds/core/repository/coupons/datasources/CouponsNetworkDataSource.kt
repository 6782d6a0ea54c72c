package com.torravio.mcdonalds.core.repository.coupons.datasources

import arrow.core.Either
import com.torravio.domain.campaign.Campaign
import com.torravio.domain.campaign.Coupon
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.domain.campaign.DeletedCoupon
import com.torravio.mcdonalds.core.domain.error.Failure

interface CouponsNetworkDataSource {

    /**
     * The customer token defaults to an empty string when omitted.
     */
    fun retrieveGeneratedCoupons(customerToken: String = "", noCacheHeader: Boolean): Either<Failure, List<CouponGenerated>>

    /**
     * Deletes one coupon; the repository filters its cache by the same id on success.
     */
    fun deleteCouponV3(couponCode: String, customerToken: String): Either<Failure, DeletedCoupon>

    /**
     * The campaign behind a coupon id; a cacheable host asks without geofences.
     */
    fun getCampaignByCouponId(couponId: String, cacheableHost: Boolean): Either<Failure, Campaign>

    /**
     * Generates the user's coupon of a campaign; a blank token falls back to the stored one.
     */
    fun generateCouponV3(
        couponId: String,
        selectedRestaurant: String?,
        cacheableHost: Boolean,
        customerToken: String,
        isInformative: Boolean
    ): Either<Failure, CouponGenerated>

    /**
     * The campaigns around the user's location; byCategories asks the newer page, grouped by
     * category, instead of the older single block.
     */
    fun getCoupons(point: Point, highlightedWidth: Int, smallWidth: Int, byCategories: Boolean): Either<Failure, Coupon>
}
