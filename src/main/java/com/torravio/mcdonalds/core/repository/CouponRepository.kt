package com.torravio.mcdonalds.core.repository

import arrow.core.Either
import com.torravio.domain.campaign.Coupon
import com.torravio.mcdonalds.core.domain.entities.Point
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

  /**
   * The user's coupon with this id, or, when it is not among them or forceCloud is set, one that
   * carries only the campaign of that id.
   */
  fun retrieveCouponById(
      couponId: String,
      country: String,
      forceCloud: Boolean,
      cacheableHost: Boolean
  ): Either<Failure, CouponGenerated>

  fun generateCouponV3(
      couponId: String,
      selectedRestaurant: String?,
      cacheableHost: Boolean,
      country: String,
      customerToken: String,
      isInformative: Boolean
  ): Either<Failure, CouponGenerated>

  /** The user's coupon with this code and id, read from their generated coupons. */
  fun retrieveCouponByCodeV3(
      couponCode: String,
      customerToken: String,
      couponId: String
  ): Either<Failure, CouponGenerated>

  /** The campaigns of the older page around the given point; no campaign list is cached. */
  fun retrieveCoupons(
      forceUpdate: Boolean,
      country: String,
      point: Point,
      highlightedWidth: Int,
      smallWidth: Int
  ): Either<Failure, Coupon>

  /** The campaigns by category around the given point, from the configuration's AOP host. */
  fun retrieveCouponsV3(
      forceUpdate: Boolean,
      country: String,
      point: Point,
      highlightedWidth: Int,
      smallWidth: Int,
      aopHost: String
  ): Either<Failure, Coupon>
}
