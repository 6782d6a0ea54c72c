/*
 * Translates raw error codes into the domain Failure types the app handles. DataAopFailure wraps a
 * numeric code and DataIMFailure a nullable string code, and callers build one and call get() for
 * the mapped Failure. Both are pure when-expressions, so an unlisted code falls through to
 * Failure.GenericFailure instead of throwing.
 */
package com.torravio.mcdonalds.core.errors

import com.torravio.mcdonalds.core.domain.error.AopFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.error.IMFailure

sealed class DataFailure {

    class DataAopFailure(private val code: Int) : DataFailure() {
        /**
         * Several codes share an outcome, and most AopFailure results carry the original code.
         * Example: 10038 yields CouponMaxReached(10038), 401 yields NotAuthorized with no code,
         * and an unlisted 500 yields GenericFailure(500).
         */
        fun get(): Failure = when (code) {
            401, 10009, 10032 -> Failure.NotAuthorized
            10900 -> AopFailure.ErrorOnlyChild(code)
            10030 -> AopFailure.ErrorCouponCluster(code)
            10033 -> AopFailure.NoRestaurantSelected(code)
            10034 -> AopFailure.RestaurantNoAssociated(code)
            10039, 10041 -> AopFailure.ErrorDeliveringMcIdCoupon(code)
            10901 -> AopFailure.CouponNotMatch(code)
            10003 -> AopFailure.CouponExpired(code)
            10011 -> AopFailure.CouponUserMaxReached(code)
            10028, 10038 -> AopFailure.CouponMaxReached(code)
            10012, 10042 -> AopFailure.CampaignNotLongerAvailable(code)
            10031 -> AopFailure.AnotherSessionActive(code)
            10007 -> AopFailure.UserWrongCredentials(code)
            -1202, 403 -> Failure.Untrusted
            429 -> Failure.TooManyRequests(code)
            -223 -> Failure.Timeout
            10040 -> AopFailure.CouponMcIdEmpty(code)
            10043 -> AopFailure.CouponRestaurantMaxReached(code)
            else -> Failure.GenericFailure(code)
        }
    }

    class DataIMFailure(private val code: String?) : DataFailure() {
        /**
         * Codes are compared by exact string equality with the IMCode constants. A null code
         * matches no branch and ends in GenericFailure(0, "IMError null"). The fallback always
         * uses 0 as its number and keeps the string only in the message. The literal "429" is the
         * one branch that turns the string back into an Int.
         */
        fun get(): Failure {
            return when (code) {
                // Account errors
                IMCode.ACCOUNT_LOCKED -> IMFailure.AccountLocked
                IMCode.ACCOUNT_MUST_BE_VERIFIED -> IMFailure.AccountNotVerified
                IMCode.EMAIL_WITHOUT_PASSWORD -> IMFailure.AccountWithoutPassword
                IMCode.ACCOUNT_ALREADY_EXISTS -> IMFailure.AccountAlreadyExists
                IMCode.ACCOUNT_TEMPORARY_LOCKED -> IMFailure.AccountTemporaryLocked
                // Customer errors
                IMCode.NOT_ACTIVE_CUSTOMER -> IMFailure.UserNotActive
                IMCode.CUSTOMER_NOT_FOUND -> IMFailure.UserNotFound
                IMCode.EMAIL_ALREADY_EXISTS -> IMFailure.EmailAlreadyExists
                IMCode.CUSTOMER_NOT_MATCH -> IMFailure.UserNotMatch
                IMCode.COUNTRY_IS_REQUIRED -> IMFailure.UserWrongCountry
                // Here another active session becomes NotAuthorized, unlike DataAopFailure's code
                // 10031, which keeps a distinct AnotherSessionActive failure.
                IMCode.ANOTHER_SESSION_ACTIVE -> Failure.NotAuthorized
                IMCode.RESOURCE_NOT_FOUND -> Failure.NotAuthorized
                IMCode.PASSWORD_NOT_MATCH -> IMFailure.UserPasswordNotMatch
                IMCode.EMAIL_NOT_EXISTS -> IMFailure.UserNotFound
                IMCode.NOT_AUTHORIZED -> Failure.NotAuthorized
                IMCode.EXPIRED_SESSION -> Failure.NotAuthorized
                IMCode.PASSWORD_WRONG_FORMAT -> IMFailure.UserPasswordWrongFormat
                IMCode.PASSWORD_CONFIRMATION_WRONG_FORMAT -> IMFailure.UserPasswordWrongFormat
                IMCode.CLIENT_TOKEN_EXPIRED -> IMFailure.ClientTokenExpired
                IMCode.INVALID_ACCESS_TOKEN -> Failure.NotAuthorized
                // Network errors
                "429" -> Failure.TooManyRequests(code!!.toInt())
                // This gives the same Failure.Timeout that DataAopFailure returns for -223.
                IMCode.MC_ID_TIMEOUT -> Failure.Timeout
                else -> Failure.GenericFailure(0, "IMError $code")
            }
        }
    }
}
