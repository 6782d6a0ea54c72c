/*
 * Defines a closed set of feature failures, each carrying an integer code and no message.
 */
package com.torravio.mcdonalds.core.domain.error

/**
 * Being sealed, a when over these subtypes can be exhaustive; the message defaults to null and no
 * subtype here passes one.
 */
sealed class AopFailure(message: String? = null) : Failure.FeatureFailure(message) {
  class ErrorOnlyChild(val code: Int) : AopFailure()
  class CouponNotMatch(val code: Int) : AopFailure()
  class CouponMcIdEmpty(val code: Int) : AopFailure()
  class CouponExpired(val code: Int) : AopFailure()
  class CouponMaxReached(val code: Int) : AopFailure()
  class CouponUserMaxReached(val code: Int) : AopFailure()
  class CouponRestaurantMaxReached(val code: Int) : AopFailure()
  class ErrorCouponCluster(val code: Int) : AopFailure()
  class AnotherSessionActive(val code: Int) : AopFailure()
  class NoRestaurantSelected(val code: Int) : AopFailure()
  class RestaurantNoAssociated(val code: Int) : AopFailure()
  class ErrorDeliveringMcIdCoupon(val code: Int) : AopFailure()
  class CampaignNotLongerAvailable(val code: Int) : AopFailure()
  class UserWrongCredentials(val code: Int) : AopFailure()
}
