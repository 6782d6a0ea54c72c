/*
 * Declares the remote coupon calls, each made for a userId. They fetch coupons for a Point and the
 * user's tags, look up a coupon's campaign, generate a coupon, list or delete generated ones, and
 * resolve a coupon from a CouponCluster. Every call returns Either with a Failure on the left.
 */
package com.torravio.mcdonalds.repository.coupons.datasources

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.domain.entities.coupons.Coupon
import com.torravio.mcdonalds.domain.entities.coupons.DeletedCoupon
import com.torravio.mcdonalds.domain.entities.coupons.campaigns.Campaign
import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.domain.entities.selfieid.CouponCluster
import com.torravio.mcdonalds.domain.entities.user.Tag
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface CouponsNetworkDataSource {
    fun getCoupons(point: Point, userId: String, tags: List<Tag>): Either<Failure, Coupon>
    fun getCampaignByCouponId(
        couponId: String,
        cacheableHost: Boolean,
        userId: String
    ): Either<Failure, Campaign>

    /**
     * selectedRestaurant is nullable, so a coupon can be requested with no restaurant chosen.
     */
    fun generateCoupon(
        couponId: String,
        selectedRestaurant: String?,
        cacheableHost: Boolean,
        userId: String
    ): Either<Failure, CouponGenerated>

    fun retrieveCouponByCluster(
        couponCluster: CouponCluster,
        userId: String
    ): Either<Failure, CouponGenerated>

    fun retrieveGeneratedCoupons(userId: String): Either<Failure, List<CouponGenerated>>

    fun deleteCoupon(couponCode: String, userId: String): Either<Failure, DeletedCoupon>
}
