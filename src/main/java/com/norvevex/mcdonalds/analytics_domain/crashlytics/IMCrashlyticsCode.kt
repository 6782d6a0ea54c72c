/*
 * String constants for identity error codes. Most values are code names, but several are dotted
 * field paths such as metadata.email, and some names differ from their values.
 */
package com.norvevex.mcdonalds.analytics_domain.crashlytics

object IMCrashlyticsCode {
    const val ACCOUNT_ALREADY_EXISTS = "metadata.email"
    const val ACCOUNT_LOCKED = "AccountLocked"
    const val ACCOUNT_MUST_BE_VERIFIED = "AccountMustBeVerified"
    const val ACCOUNT_TEMPORARY_LOCKED = "AccountTemporaryLocked"
    const val ANOTHER_SESSION_ACTIVE = "AnotherSessionActive"
    const val CLIENT_TOKEN_EXPIRED = "ClientTokenExpired"
    const val COUNTRY_IS_REQUIRED = "metadata.country"
    const val CUSTOMER_NOT_FOUND = "CustomerNotFound"
    const val CUSTOMER_NOT_MATCH = "CustomerNotMatch"
    const val NOT_AUTHORIZED = "NotAuthorized"
    /**
     * The value is a general third-party integration code, so an equality check against it matches
     * any error carrying that code, not only timeouts.
     */
    const val MC_ID_TIMEOUT = "3rdPartyIntegrationError"

    /**
     * This and EMAIL_NOT_EXISTS use different hidden.* paths, so the two stay distinguishable.
     */
    const val EMAIL_ALREADY_EXISTS = "hidden.socialId"
    const val EMAIL_WITHOUT_PASSWORD = "EmailWithoutPassword"
    const val PASSWORD_CONFIRMATION_WRONG_FORMAT = "metadata.passwordConfirmation"
    const val PASSWORD_WRONG_FORMAT = "metadata.password"
    const val RESOURCE_NOT_FOUND = "ResourceNotFound"

    const val EXPIRED_SESSION = "ExpiredSession"
    const val INVALID_ACCESS_TOKEN = "InvalidAccessToken"
    const val NOT_ACTIVE_CUSTOMER = "NotActiveCustomer"
    const val PASSWORD_NOT_MATCH = "PasswordNotMatch"
    const val EMAIL_NOT_EXISTS = "hidden.apps"
}
