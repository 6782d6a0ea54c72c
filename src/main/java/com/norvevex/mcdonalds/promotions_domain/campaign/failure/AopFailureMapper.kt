package com.norvevex.mcdonalds.promotions_domain.campaign.failure

import com.norvevex.mcdonalds.errors_aop.models.AopFailure
import com.norvevex.mcdonalds.errors_commons.mapper.FailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.promotions_domain.campaign.failure.AopFailure as PromotionAopFailure

/**
 * Maps a raw code to a Failure. HTTP statuses and coupon service codes share one when, so the two
 * number ranges must not overlap. Coupon codes give the errors_aop AopFailure that the view models
 * check; the codes it has no subtype for keep this package's AopFailure.
 */
class AopFailureMapper(private val code: Int) : FailureMapper {
    override fun get(): Failure {
        return when (code) {
            -1202 -> NetworkFailure.Untrusted
            403 -> NetworkFailure.Untrusted
            401 -> Failure.NotAuthorized(code.toString())
            429 -> NetworkFailure.TooManyRequests(code)
            504 -> NetworkFailure.Timeout

            // Several codes fold into one failure: 10012 and 10042 both give
            // CampaignNotLongerAvailable, 10028 and 10038 both give CouponDownloadUserMaxReached.
            // Callers can tell them apart only by the code field.
            10012 -> AopFailure.CampaignNotLongerAvailable(code)
            10053 -> AopFailure.CouponUserMaxReached(code)
            10003 -> AopFailure.CouponExpired(code)
            // 10009 and 10032 become NotAuthorized, the same as HTTP 401, so they are handled like
            // an auth failure and not as a coupon error.
            10009 -> Failure.NotAuthorized(code.toString())
            10042 -> AopFailure.CampaignNotLongerAvailable(code)
            10011 -> AopFailure.CouponGeneralLimitMaxReached(code)
            10043 -> AopFailure.CouponRestaurantMaxReached(code)
            10901 -> PromotionAopFailure.CouponNotMatch(code)
            10030 -> PromotionAopFailure.ErrorCouponCluster(code)
            10900 -> PromotionAopFailure.ErrorOnlyChild(code)
            10028, 10038 -> AopFailure.CouponDownloadUserMaxReached(code)
            10007 -> PromotionAopFailure.UserWrongCredentials(code)
            10031 -> AopFailure.AnotherSessionActive(code)
            10033 -> PromotionAopFailure.NoRestaurantSelected(code)
            10034 -> PromotionAopFailure.RestaurantNoAssociated(code)
            10032 -> Failure.NotAuthorized(code.toString())
            else -> {
                // Any code not listed, including a new service code, becomes GenericFailure and
                // keeps the number.
                Failure.GenericFailure(code)
            }
        }
    }
}
