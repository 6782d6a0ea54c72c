/*
 * Maps a Failure to a short string naming its error type. It uses IMCode keys for most cases and
 * IMCodeError names for the account-exists, email-exists, password-format and country failures.
 * The when tests types one at a time and returns null for anything unlisted, including the SMS,
 * phone, deleted-user and unidentified-login IMFailures.
 */
package com.norvevex.mcdonalds.user_domain.im.failure

import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure
import com.norvevex.mcdonalds.user_domain.im.codes.IMCode
import com.norvevex.mcdonalds.user_domain.im.codes.IMCodeError

fun Failure.toErrorType(): String? {
    return when {
        this is IMFailure.AccountAlreadyExists -> IMCodeError.ACCOUNT_ALREADY_EXISTS_ERROR
        this is Failure.NotAuthorized -> IMCode.NOT_AUTHORIZED
        this is IMFailure.UserNotMatch -> IMCode.CUSTOMER_NOT_MATCH
        // IMFailureMapper maps both CUSTOMER_NOT_FOUND and EMAIL_NOT_EXISTS to UserNotFound, so
        // either code comes back here as CustomerNotFound.
        this is IMFailure.UserNotFound -> IMCode.CUSTOMER_NOT_FOUND
        this is IMFailure.EmailAlreadyExists -> IMCodeError.EMAIL_ALREADY_EXISTS_ERROR
        this is IMFailure.UserPasswordNotMatch -> IMCode.PASSWORD_NOT_MATCH
        this is IMFailure.UserNotActive -> IMCode.NOT_ACTIVE_CUSTOMER
        this is IMFailure.ClientTokenExpired -> IMCode.CLIENT_TOKEN_EXPIRED
        this is IMFailure.AccountLocked -> IMCode.ACCOUNT_LOCKED
        this is IMFailure.AccountTemporaryLocked -> IMCode.ACCOUNT_TEMPORARY_LOCKED
        this is IMFailure.AccountNotVerified -> IMCode.ACCOUNT_MUST_BE_VERIFIED
        this is IMFailure.AccountWithoutPassword -> IMCode.EMAIL_WITHOUT_PASSWORD

        // Timeout is not an IMFailure, and because IMFailureMapper builds it from MC_ID_TIMEOUT,
        // this returns that code unchanged.
        this is NetworkFailure.Timeout -> IMCode.MC_ID_TIMEOUT
        // These two failures return IMCodeError names, so toErrorType doesn't return the metadata
        // key IMFailureMapper matched.
        this is IMFailure.UserPasswordWrongFormat -> IMCodeError.PASSWORD_WRONG_FORMAT_ERROR
        this is IMFailure.UserWrongCountry -> IMCodeError.COUNTRY_IS_REQUIRED_ERROR
        else -> null
    }
}
