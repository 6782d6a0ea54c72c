/*
 * Holds the string error codes that DataIMFailure.get matches by exact, case-sensitive equality to
 * choose a failure.
 */
package com.torravio.mcdonalds.core.errors

object IMCode {
    /**
     * Values must stay distinct, because DataIMFailure's when takes the first matching branch and
     * would never reach a later branch with a repeated value.
     */
    const val EMAIL_ALREADY_EXISTS = "hidden.socialId"
    /**
     * This code and PASSWORD_WRONG_FORMAT both map to IMFailure.UserPasswordWrongFormat.
     */
    const val PASSWORD_CONFIRMATION_WRONG_FORMAT = "metadata.passwordConfirmation"
    const val PASSWORD_WRONG_FORMAT = "metadata.password"
    const val ACCOUNT_ALREADY_EXISTS = "metadata.email"
    const val NOT_ACTIVE_CUSTOMER = "NotActiveCustomer"
    const val COUNTRY_IS_REQUIRED = "metadata.country"
    const val EMAIL_WITHOUT_PASSWORD = "EmailWithoutPassword"
    const val EXPIRED_SESSION = "ExpiredSession"
    const val INVALID_ACCESS_TOKEN = "InvalidAccessToken"
    const val ANOTHER_SESSION_ACTIVE = "AnotherSessionActive"
    const val EMAIL_NOT_EXISTS = "hidden.apps"
    const val NOT_AUTHORIZED = "NotAuthorized"
    const val PASSWORD_NOT_MATCH = "PasswordNotMatch"
    const val ACCOUNT_MUST_BE_VERIFIED = "AccountMustBeVerified"
    const val CUSTOMER_NOT_MATCH = "CustomerNotMatch"
    const val CLIENT_TOKEN_EXPIRED = "ClientTokenExpired"
    const val CUSTOMER_NOT_FOUND = "CustomerNotFound"
    const val RESOURCE_NOT_FOUND = "ResourceNotFound"
    const val ACCOUNT_LOCKED = "AccountLocked"
    const val ACCOUNT_TEMPORARY_LOCKED = "AccountTemporaryLocked"
    const val MC_ID_TIMEOUT = "3rdPartyIntegrationError"
}
