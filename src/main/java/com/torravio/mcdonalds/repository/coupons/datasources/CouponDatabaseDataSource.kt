/*
 * Declares local storage for generated coupons. It can save a list, look a coupon up by code or by
 * id, and remove one by code, each scoped by a country and a customer access token. Saves, lookups
 * and single deletes return Either, with a Failure on the left when the store cannot supply the
 * coupon.
 */
package com.torravio.mcdonalds.repository.coupons.datasources

import arrow.core.Either
import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface CouponDatabaseDataSource {
    fun deleteAllCoupons()

    fun saveListGeneratedCoupons(
        data: List<CouponGenerated>,
        country: String,
        customerAccessTokenMcDonalds: String
    ) : Either<Failure, List<CouponGenerated>>

    fun getGeneratedCouponByCode(
        couponCode: String,
        country: String,
        customerAccessTokenMcDonalds: String
    ) : Either<Failure, CouponGenerated>

    fun getGeneratedCouponById(
        couponId: String,
        country: String,
        customerAccessTokenMcDonalds: String
    ) : Either<Failure, CouponGenerated>

    fun deleteCoupon(
        codeToDelete: String,
        country: String,
        customerAccessTokenMcDonalds: String
    ) : Either<Failure, CouponGenerated>
}
