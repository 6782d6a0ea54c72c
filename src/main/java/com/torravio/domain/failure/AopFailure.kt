/*
 * Defines sixteen coupon, campaign, session and restaurant failures as a sealed FeatureFailure
 * hierarchy, each carrying only an integer code. Since the set is sealed, an exhaustive when over
 * AopFailure must name every subclass or add an else branch.
 */
package com.torravio.domain.failure

import com.norvevex.mcdonalds.core_domain.failure.Failure

/**
 * message defaults to null and no subclass passes one. Each subclass declares code itself, not
 * AopFailure, so reading it needs a cast or a when branch.
 */
sealed class AopFailure(message: String? = null) : Failure.FeatureFailure(message) {
    class UserWrongCredentials(val code: Int) : AopFailure()
    class AnotherSessionActive(val code: Int) : AopFailure()
    class NoRestaurantSelected(val code: Int) : AopFailure()
    class RestaurantNoAssociated(val code: Int) : AopFailure()
    class CampaignNotLongerAvailable(val code: Int) : AopFailure()
    class CouponMcIdEmpty(val code: Int) : AopFailure()
    class CouponNotMatch(val code: Int) : AopFailure()
    class CouponExpired(val code: Int) : AopFailure()
    class CouponMaxReached(val code: Int) : AopFailure()
    class CouponUserMaxReached(val code: Int) : AopFailure()
    class CouponRestaurantMaxReached(val code: Int) : AopFailure()
    class CouponGeneralLimitMaxReached(val code: Int) : AopFailure()
    class CouponDownloadUserMaxReached(val code: Int) : AopFailure()
    class ErrorCouponCluster(val code: Int) : AopFailure()
    class ErrorDeliveringMcIdCoupon(val code: Int) : AopFailure()
    class ErrorOnlyChild(val code: Int) : AopFailure()
}
