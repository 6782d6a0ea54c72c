/*
 * Holds string codes as compile-time constants, so they can serve as when branches and annotation
 * arguments. Most codes are single camel-case words, but several are dotted keys under metadata or
 * hidden.
 */
package com.norvevex.mcdonalds.user_domain.im_codes

object IMCode {
    const val RESOURCE_NOT_FOUND = "ResourceNotFound"
    const val ACCOUNT_LOCKED = "AccountLocked"
    const val ACCOUNT_TEMPORARY_LOCKED = "AccountTemporaryLocked"
    const val ANOTHER_SESSION_ACTIVE = "AnotherSessionActive"
    const val ACCOUNT_MUST_BE_VERIFIED = "AccountMustBeVerified"
    const val EMAIL_WITHOUT_PASSWORD = "EmailWithoutPassword"
    const val CLIENT_TOKEN_EXPIRED = "ClientTokenExpired"
    const val INVALID_ACCESS_TOKEN = "InvalidAccessToken"
    /**
     * These dotted values, like the ones further down, are key paths rather than names, so a
     * comparison has to use the whole string.
     */
    const val PASSWORD_WRONG_FORMAT = "metadata.password"
    const val PASSWORD_CONFIRMATION_WRONG_FORMAT = "metadata.passwordConfirmation"
    const val COUNTRY_IS_REQUIRED = "metadata.country"

    const val PASSWORD_NOT_MATCH = "PasswordNotMatch"

    const val CUSTOMER_NOT_MATCH = "CustomerNotMatch"

    const val EXPIRED_SESSION = "ExpiredSession"
    const val NOT_AUTHORIZED = "NotAuthorized"
    const val CUSTOMER_NOT_FOUND = "CustomerNotFound"

    const val NOT_ACTIVE_CUSTOMER = "NotActiveCustomer"
    /**
     * The text of these three values does not echo the constant names, so go by the value, not the
     * name.
     */
    const val ACCOUNT_ALREADY_EXISTS = "metadata.email"
    const val EMAIL_ALREADY_EXISTS = "hidden.socialId"
    const val EMAIL_NOT_EXISTS = "hidden.apps"

    /**
     * toErrorType returns this value for NetworkFailure.Timeout.
     */
    const val MC_ID_TIMEOUT = "3rdPartyIntegrationError"
}
