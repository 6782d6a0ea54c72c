/*
 * Turns a Failure into a short string code, or null when the failure has no code.
 */
package com.norvevex.mcdonalds.user_domain.im_failure

import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure
import com.norvevex.mcdonalds.user_domain.im_codes.IMCode
import com.norvevex.mcdonalds.user_domain.im_codes.IMCodeError

/**
 * Each branch matches by equality against a singleton object, and any other Failure falls through
 * to null. Example: IMFailure.UserNotFound yields "CustomerNotFound", the same text as
 * IMCode.CUSTOMER_NOT_FOUND.
 */
fun Failure.toErrorType(): String? {
    return when (this) {
        IMFailure.AccountAlreadyExists -> IMCodeError.ACCOUNT_ALREADY_EXISTS_ERROR
        IMFailure.NotAuthorized -> "NotAuthorized"
        IMFailure.UserNotMatch -> "CustomerNotMatch"
        IMFailure.UserNotFound -> "CustomerNotFound"
        IMFailure.EmailAlreadyExists -> IMCodeError.EMAIL_ALREADY_EXISTS_ERROR

        IMFailure.UserPasswordNotMatch -> "PasswordNotMatch"
        IMFailure.ClientTokenExpired -> "ClientTokenExpired"
        IMFailure.UserNotActive -> "NotActiveCustomer"
        IMFailure.AccountLocked -> "AccountLocked"
        IMFailure.AccountTemporaryLocked -> "AccountTemporaryLocked"
        IMFailure.AccountNotVerified -> "AccountMustBeVerified"
        IMFailure.AccountWithoutPassword -> "EmailWithoutPassword"
        // This is the only branch for a failure outside IMFailure. It yields
        // "3rdPartyIntegrationError".
        NetworkFailure.Timeout -> IMCode.MC_ID_TIMEOUT

        // These two branches return IMCodeError names, not the dotted IMCode keys.
        IMFailure.UserPasswordWrongFormat -> IMCodeError.PASSWORD_WRONG_FORMAT_ERROR
        IMFailure.UserWrongCountry -> IMCodeError.COUNTRY_IS_REQUIRED_ERROR

        else -> null
    }
}
