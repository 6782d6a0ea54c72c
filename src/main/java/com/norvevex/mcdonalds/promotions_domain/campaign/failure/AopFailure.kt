/*
 * A closed set of coupon and campaign failures, each a feature failure holding the numeric code it
 * was built from; AopFailureMapper builds some of them from coupon service codes, such as 10901 to
 * CouponNotMatch.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign.failure

import com.norvevex.mcdonalds.errors_commons.models.Failure

/**
 * Every subtype passes no message, so message stays null and only the type and code tell instances
 * apart.
 */
sealed class AopFailure(message: String? = null) : Failure.FeatureFailure(message) {
    class CouponNotMatch(val code: Int): AopFailure()
    class CouponExpired(val code: Int): AopFailure()
    class CouponRestaurantMaxReached(val code: Int): AopFailure()
    class CampaignNotLongerAvailable(val code: Int): AopFailure()
    class CouponUserMaxReached(val code: Int): AopFailure()
    class CouponDownloadUserMaxReached(val code: Int): AopFailure()
    class CouponGeneralLimitMaxReached(val code: Int): AopFailure()
    class CouponMcIdEmpty(val code: Int): AopFailure()
    class ErrorDeliveringMcIdCoupon(val code: Int): AopFailure()
    class ErrorCouponCluster(val code: Int): AopFailure()
    class ErrorOnlyChild(val code: Int): AopFailure()
    class AnotherSessionActive(val code: Int): AopFailure()
    class UserWrongCredentials(val code: Int): AopFailure()
    class NoRestaurantSelected(val code: Int): AopFailure()
    class RestaurantNoAssociated(val code: Int): AopFailure()
}
