/*
 * Translates between identity-service codes and failures in both directions. toIMFailure turns an
 * error body's code into a Failure, and toErrorType turns a Failure back into a label for
 * analytics. The two are not inverses: several codes merge into one failure, and some failures map
 * back to IMCodeError labels rather than to the code that produced them.
 */
package com.norvevex.mcdonalds.errors_im.extensions

import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.user_domain.im.codes.IMCode
import com.norvevex.mcdonalds.user_domain.im.codes.IMCodeError

/**
 * The label reported to analytics for a failure; a failure not listed gives null.
 */
fun Failure.toErrorType(): String? {
    // IMFailure.NotAuthorized is a different type from Failure.NotAuthorized and matches no branch
    // here, so it gives null.
    return when {
        this is IMFailure.AccountAlreadyExists -> IMCodeError.ACCOUNT_ALREADY_EXISTS_ERROR
        this is Failure.NotAuthorized -> IMCode.NOT_AUTHORIZED
        this is IMFailure.UserNotMatch -> IMCode.CUSTOMER_NOT_MATCH
        this is IMFailure.UserNotFound -> IMCode.CUSTOMER_NOT_FOUND
        this is IMFailure.EmailAlreadyExists -> IMCodeError.EMAIL_ALREADY_EXISTS_ERROR
        this is IMFailure.UserPasswordNotMatch -> IMCode.PASSWORD_NOT_MATCH
        this is IMFailure.UserNotActive -> IMCode.NOT_ACTIVE_CUSTOMER
        this is IMFailure.ClientTokenExpired -> IMCode.CLIENT_TOKEN_EXPIRED
        this is IMFailure.AccountLocked -> IMCode.ACCOUNT_LOCKED
        this is IMFailure.AccountTemporaryLocked -> IMCode.ACCOUNT_TEMPORARY_LOCKED
        this is IMFailure.AccountNotVerified -> IMCode.ACCOUNT_MUST_BE_VERIFIED
        this is IMFailure.AccountWithoutPassword -> IMCode.EMAIL_WITHOUT_PASSWORD
        // Every NetworkFailure.Timeout reports MC_ID_TIMEOUT, even one produced by another mapper.
        this is NetworkFailure.Timeout -> IMCode.MC_ID_TIMEOUT
        this is IMFailure.UserPasswordWrongFormat -> IMCodeError.PASSWORD_WRONG_FORMAT_ERROR
        this is IMFailure.UserWrongCountry -> IMCodeError.COUNTRY_IS_REQUIRED_ERROR
        else -> null
    }
}

/**
 * The failure that an identity-service error code stands for (the code of its error body, see IMError); a code
 * not listed gives null.
 */
fun String.toIMFailure(): Failure? = when (this) {
    // Five codes merge into Failure.NotAuthorized, but the raw code is kept as its message, so
    // callers can still tell them apart.
    IMCode.NOT_AUTHORIZED, IMCode.RESOURCE_NOT_FOUND, IMCode.ANOTHER_SESSION_ACTIVE, IMCode.EXPIRED_SESSION,
    IMCode.INVALID_ACCESS_TOKEN -> Failure.NotAuthorized(this)
    IMCode.ACCOUNT_ALREADY_EXISTS -> IMFailure.AccountAlreadyExists
    IMCode.PASSWORD_WRONG_FORMAT, IMCode.PASSWORD_CONFIRMATION_WRONG_FORMAT -> IMFailure.UserPasswordWrongFormat
    IMCode.COUNTRY_IS_REQUIRED -> IMFailure.UserWrongCountry
    IMCode.PASSWORD_NOT_MATCH -> IMFailure.UserPasswordNotMatch
    IMCode.NOT_ACTIVE_CUSTOMER -> IMFailure.UserNotActive
    IMCode.CUSTOMER_NOT_MATCH -> IMFailure.UserNotMatch
    IMCode.CUSTOMER_NOT_FOUND, IMCode.EMAIL_NOT_EXISTS -> IMFailure.UserNotFound
    IMCode.EMAIL_ALREADY_EXISTS -> IMFailure.EmailAlreadyExists
    IMCode.EMAIL_WITHOUT_PASSWORD -> IMFailure.AccountWithoutPassword
    IMCode.ACCOUNT_LOCKED -> IMFailure.AccountLocked
    IMCode.ACCOUNT_MUST_BE_VERIFIED -> IMFailure.AccountNotVerified
    IMCode.ACCOUNT_TEMPORARY_LOCKED -> IMFailure.AccountTemporaryLocked
    IMCode.CLIENT_TOKEN_EXPIRED -> IMFailure.ClientTokenExpired
    // PhoneAlreadyVerified, WaitForNextCodeAttempt, SmsCodeExpiredError and SmsCodeError have no
    // branch in toErrorType, so they report null to analytics.
    IMCode.PHONE_ALREADY_VERIFIED -> IMFailure.PhoneAlreadyVerified
    // The only failure built fresh each time; nextValidationAt is left null here.
    IMCode.WAIT_NEXT_CODE_ATTEMPT -> IMFailure.WaitForNextCodeAttempt()
    IMCode.SMS_CODE_EXPIRED_ERROR -> IMFailure.SmsCodeExpiredError
    IMCode.VALIDATION_ERROR -> IMFailure.SmsCodeError
    IMCode.MC_ID_TIMEOUT -> NetworkFailure.Timeout
    else -> null
}
