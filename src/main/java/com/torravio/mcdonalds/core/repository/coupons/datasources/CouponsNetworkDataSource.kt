package com.torravio.mcdonalds.core.repository.coupons.datasources

import arrow.core.Either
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
}
