/*
 * Declares the local store for generated coupons: a bulk save that returns the saved list, lookups
 * by id or by code, and a wipe of all coupons, with each result other than the wipe wrapped in
 * Either.
 */
package com.torravio.mcdonalds.core.repository.coupons.datasources

import arrow.core.Either
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.mcdonalds.core.domain.error.Failure

interface CouponDatabaseDataSource {

    fun deleteAllCoupons()

    fun saveListGeneratedCoupons(
        data: List<CouponGenerated>,
        country: String,
        customerAccessTokenMcDonalds: String
    ): Either<Failure, List<CouponGenerated>>

    fun getGeneratedCouponById(
        couponId: String,
        country: String,
        customerAccessTokenMcDonalds: String
    ): Either<Failure, CouponGenerated>

    /**
     * Lookup by code also takes the coupon id, so callers must supply both.
     */
    fun getGeneratedCouponByCode(
        couponCode: String,
        country: String,
        customerAccessTokenMcDonalds: String,
        couponId: String
    ): Either<Failure, CouponGenerated>
}
