/*
 * Contract for listing available coupons near a Point, listing and generating a user's coupons,
 * and looking one up by id, cluster or code. Apart from retrieveCoupons, which yields a Coupon,
 * and deleteAllCoupons, which returns nothing, every method yields a CouponGenerated or a list of
 * them. Errors arrive as a Failure on the left of Either.
 */
package com.torravio.mcdonalds.domain.repository

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.domain.entities.coupons.Coupon
import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.domain.entities.selfieid.CouponCluster
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface CouponRepository {

    fun retrieveCoupons(
        country: String,
        point: Point
    ): Either<Failure, Coupon>

    /**
     * Unlike the other methods that take a country, this one accepts a null country.
     */
    fun retrieveGeneratedCoupons(
        country: String?,
        forceUpdate: Boolean,
        customerAccessTokenMcDonalds: String
    ): Either<Failure, List<CouponGenerated>>

    fun generateCoupon(
        couponId: String,
        selectedRestaurant: String?,
        cacheableHost: Boolean
    ): Either<Failure, CouponGenerated>

    fun retrieveCouponById(
        couponId: String,
        country: String,
        forceCloud: Boolean,
        cacheableHost: Boolean,
        customerAccessTokenMcDonalds: String
    ): Either<Failure, CouponGenerated>

    fun retrieveCouponByCluster(couponCluster: CouponCluster): Either<Failure, CouponGenerated>

    fun deleteAllCoupons()

    fun retrieveCouponByCode(
        couponCode: String,
        country: String,
        customerAccessTokenMcDonalds: String
    ): Either<Failure, CouponGenerated>

    fun retrieveUpdatedCoupons(couponCodeToDelete: String, country: String): Either<Failure, List<CouponGenerated>>
}
