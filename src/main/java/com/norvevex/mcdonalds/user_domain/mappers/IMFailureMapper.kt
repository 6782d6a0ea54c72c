/*
 * Turns a nullable string code into a Failure when get() is called, by matching it against IMCode
 * keys and two local numeric strings. Session and token codes become Failure.NotAuthorized
 * carrying the code, and most others become a singleton IMFailure. The rate-limit and timeout
 * codes become NetworkFailure cases, while anything unmatched, null included, becomes a
 * GenericFailure naming the code. Several codes share one failure, so toErrorType can't always
 * recover the original code.
 */
package com.norvevex.mcdonalds.user_domain.mappers

import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure
import com.norvevex.mcdonalds.core_domain.inheritance.failures.FailureMapper
import com.norvevex.mcdonalds.user_domain.im.codes.IMCode
import com.norvevex.mcdonalds.user_domain.im.failure.IMFailure

class IMFailureMapper(
    private val code: String?
) : FailureMapper {

    override fun get(): Failure {
        return when (code) {
            IMCode.NOT_AUTHORIZED,
            IMCode.RESOURCE_NOT_FOUND,
            IMCode.ANOTHER_SESSION_ACTIVE,
            IMCode.EXPIRED_SESSION,
            IMCode.INVALID_ACCESS_TOKEN -> {
                // The code always equals one of the five keys above here, so the empty fallback is
                // never taken, and "ExpiredSession" yields NotAuthorized("ExpiredSession").
                Failure.NotAuthorized(code ?: "")
            }

            IMCode.ACCOUNT_ALREADY_EXISTS -> {
                IMFailure.AccountAlreadyExists
            }

            // Account Creation
            IMCode.PASSWORD_WRONG_FORMAT -> {
                IMFailure.UserPasswordWrongFormat
            }
            // The confirmation key yields the same failure as PASSWORD_WRONG_FORMAT, so callers
            // can't tell which field failed.
            IMCode.PASSWORD_CONFIRMATION_WRONG_FORMAT -> {
                IMFailure.UserPasswordWrongFormat
            }

            IMCode.COUNTRY_IS_REQUIRED -> {
                IMFailure.UserWrongCountry
            }

            // Login
            IMCode.PASSWORD_NOT_MATCH -> {
                IMFailure.UserPasswordNotMatch
            }
            IMCode.NOT_ACTIVE_CUSTOMER -> {
                IMFailure.UserNotActive
            }
            IMCode.CUSTOMER_NOT_MATCH -> {
                IMFailure.UserNotMatch
            }
            IMCode.CUSTOMER_NOT_FOUND -> {
                IMFailure.UserNotFound
            }

            // Edit user account - email
            IMCode.EMAIL_NOT_EXISTS -> {
                // An unknown email on edit is reported as the same UserNotFound as a login
                // CUSTOMER_NOT_FOUND.
                IMFailure.UserNotFound
            }
            IMCode.EMAIL_ALREADY_EXISTS -> {
                IMFailure.EmailAlreadyExists
            }

            // OAuth error
            IMCode.EMAIL_WITHOUT_PASSWORD -> {
                IMFailure.AccountWithoutPassword
            }

            // Account status
            IMCode.ACCOUNT_LOCKED -> {
                IMFailure.AccountLocked
            }
            IMCode.ACCOUNT_MUST_BE_VERIFIED -> {
                IMFailure.AccountNotVerified
            }
            IMCode.ACCOUNT_TEMPORARY_LOCKED -> {
                IMFailure.AccountTemporaryLocked
            }

            IMCode.CLIENT_TOKEN_EXPIRED -> {
                IMFailure.ClientTokenExpired
            }

            // SMS errors
            IMCode.PHONE_ALREADY_VERIFIED -> {
                IMFailure.PhoneAlreadyVerified
            }
            IMCode.WAIT_NEXT_CODE_ATTEMPT -> {
                IMFailure.WaitForNextCodeAttempt
            }
            IMCode.SMS_CODE_EXPIRED_ERROR -> {
                IMFailure.SmsCodeExpiredError
            }
            IMCode.VALIDATION_ERROR -> {
                IMFailure.SmsCodeError
            }

            // DELETED_ERROR and TOO_MANY_REQUESTS are compared as text, so a code such as "0429"
            // or " 204" won't match them.
            DELETED_ERROR -> {
                IMFailure.UserDeleted
            }
            TOO_MANY_REQUESTS -> {
                // The code is "429" in this branch, so toInt() gives 429 and can't fail to parse.
                NetworkFailure.TooManyRequests(code.toInt())
            }
            IMCode.MC_ID_TIMEOUT -> NetworkFailure.Timeout

            else -> {
                // Null and unknown codes land here, so "Foo" gives the message "IMError Foo" and
                // null gives "IMError null".
                Failure.GenericFailure(message = "IMError $code")
            }
        }
    }

    /**
     * These two values are private, so they are matched only inside this mapper.
     */
    companion object {
        private const val DELETED_ERROR = "204"
        private const val TOO_MANY_REQUESTS = "429"
    }
}
