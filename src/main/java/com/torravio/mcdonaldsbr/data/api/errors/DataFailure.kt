/*
 * Translates backend error codes into domain Failure values. AopFailure wraps a numeric code and
 * IMFailure a nullable string code. Callers construct one and call get() to obtain the Failure.
 * Both fall back to GenericFailure for any code without its own branch, so get() yields a result
 * for every input.
 */
package com.torravio.mcdonaldsbr.data.api.errors

import com.torravio.mcdonalds.domain.usecase.errors.Failure

sealed class DataFailure {

    class AopFailure(private val code: Int) : DataFailure() {

        // Maps the backend error codes to domain failures
        fun get(): Failure {
            // Most branches keep the numeric code inside the Failure, but NotAuthorized and
            // Timeout do not. For example, 10038 yields CouponMaxReached(10038), while 401 yields
            // NotAuthorized.
            return when (code) {
                401, 10009,
                10032 -> Failure.NotAuthorized

                10003 -> Failure.CouponExpired(code)

                -223 -> Failure.Timeout

                10011, 10028,
                10038 -> Failure.CouponMaxReached(code)

                10030 -> Failure.ErrorCouponCluster(code)

                10040 -> Failure.CouponMcIdEmpty(code)

                10039,
                10041 -> Failure.ErrorDeliveringMcIdCoupon(code)

                10033 -> Failure.NoRestaurantSelected(code)

                10034 -> Failure.RestaurantNoAssociated(code)

                10900 -> Failure.ErrorOnlyChild(code)

                10901 -> Failure.CouponNotMatch(code)

                10007 -> Failure.UserWrongCredentials(code)

                10012, 10042
                -> Failure.CampaignNotLongerAvailable(code)

                // Here 10031 becomes AnotherSessionActive, whereas IMFailure turns its
                // ANOTHER_SESSION_ACTIVE code into NotAuthorized.
                10031 -> Failure.AnotherSessionActive(code)

                else -> Failure.GenericFailure(code)
            }
        }
    }

    class IMFailure(private val code: String?) : DataFailure() {

        /**
         * Matches by exact, case-sensitive string equality against the IMCode constants. Five
         * codes collapse into NotAuthorized, and both password-format codes collapse into
         * UserPasswordWrongFormat. A null or unknown code reaches the else branch; for example,
         * null gives a GenericFailure whose message is IMError null.
         */
        fun get(): Failure = when (code) {

            IMCode.ACCOUNT_LOCKED -> Failure.AccountLocked
            IMCode.ACCOUNT_MUST_BE_VERIFIED -> Failure.AccountNotVerified
            IMCode.ACCOUNT_TEMPORARY_LOCKED -> Failure.AccountTemporaryLocked
            IMCode.ACCOUNT_ALREADY_EXISTS -> Failure.AccountAlreadyExists
            IMCode.ANOTHER_SESSION_ACTIVE -> Failure.NotAuthorized
            IMCode.COUNTRY_IS_REQUIRED -> Failure.UserWrongCountry
            IMCode.CUSTOMER_NOT_FOUND -> Failure.UserNotFound
            IMCode.EMAIL_WITHOUT_PASSWORD -> Failure.AccountWithoutPassword
            IMCode.EXPIRED_SESSION -> Failure.NotAuthorized
            IMCode.INVALID_ACCESS_TOKEN -> Failure.NotAuthorized
            IMCode.NOT_AUTHORIZED -> Failure.NotAuthorized
            IMCode.NOT_ACTIVE_CUSTOMER -> Failure.UserNotActive
            IMCode.PASSWORD_CONFIRMATION_WRONG_FORMAT -> Failure.UserPasswordWrongFormat
            IMCode.PASSWORD_NOT_MATCH -> Failure.UserPasswordNotMatch
            IMCode.PASSWORD_WRONG_FORMAT -> Failure.UserPasswordWrongFormat
            IMCode.RESOURCE_NOT_FOUND -> Failure.NotAuthorized
            IMCode.CUSTOMER_NOT_MATCH -> Failure.UserNotMatch
            IMCode.EMAIL_NOT_EXISTS -> Failure.UserNotFound
            IMCode.MC_ID_TIMEOUT -> Failure.Timeout
            else -> {
                // Inesperado
                Failure.GenericFailure(message = "IMError $code")
            }
        }
    }
}
