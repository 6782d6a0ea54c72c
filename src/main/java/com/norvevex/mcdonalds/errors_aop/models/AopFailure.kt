package com.norvevex.mcdonalds.errors_aop.models

import com.norvevex.mcdonalds.errors_commons.models.Failure

/**
 * Failures of the coupon (AOP) service. Each subtype keeps the numeric code that produced it, so
 * callers can log or show it.
 */
sealed class AopFailure(message: String? = null) : Failure.FeatureFailure(message) {
    class CouponExpired(val code: Int) : AopFailure()
    class CouponRestaurantMaxReached(val code: Int) : AopFailure()
    class CampaignNotLongerAvailable(val code: Int) : AopFailure()
    class CouponUserMaxReached(val code: Int) : AopFailure()
    class CouponDownloadUserMaxReached(val code: Int) : AopFailure()
    class CouponGeneralLimitMaxReached(val code: Int) : AopFailure()
    class CouponOnlyForUserClubVipAutoMac(val code: Int) : AopFailure()
    class CouponMcIdEmpty(val code: Int) : AopFailure()
    class ErrorDeliveringMcIdCoupon(val code: Int) : AopFailure()
    class AnotherSessionActive(val code: Int) : AopFailure()
}
