package com.torravio.mcdonalds.core.repository

import arrow.core.Either
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.mcdonalds.core.domain.error.Failure

interface CouponRepository {

  /**
   * noCacheHeader and forceUpdate are separate flags; callers choose each one on its own.
   */
  fun retrieveGeneratedCouponsV3(
      forceUpdate: Boolean,
      customerAccessTokenMcDonalds: String,
      noCacheHeader: Boolean
  ): Either<Failure, List<CouponGenerated>>

  /**
   * Removes one coupon by id and returns the updated list.
   */
  fun retrieveUpdatedCouponsV3(
      couponIdToDelete: String,
      country: String,
      customerToken: String
  ): Either<Failure, List<CouponGenerated>>
}
