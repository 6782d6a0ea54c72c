/*
 * Holds the string error codes that IMFailure.get() compares against. Each is a const val, so it
 * can serve directly as a when branch, and internal visibility keeps the set inside this module.
 */
package com.torravio.mcdonaldsbr.data.api.errors

internal object IMCode {
    const val NOT_AUTHORIZED = "NotAuthorized"
    const val ANOTHER_SESSION_ACTIVE = "AnotherSessionActive"
    const val RESOURCE_NOT_FOUND = "ResourceNotFound"
    const val EMAIL_NOT_EXISTS = "hidden.apps"
    const val EMAIL_WITHOUT_PASSWORD = "EmailWithoutPassword"
    const val EXPIRED_SESSION = "ExpiredSession"
    const val ACCOUNT_LOCKED = "AccountLocked"
    const val ACCOUNT_MUST_BE_VERIFIED = "AccountMustBeVerified"
    const val INVALID_ACCESS_TOKEN = "InvalidAccessToken"
    const val MC_ID_TIMEOUT = "3rdPartyIntegrationError"
    /**
     * Entries with the metadata prefix are compared as whole strings, so a code matches only when
     * it equals one of these values exactly.
     */
    const val PASSWORD_CONFIRMATION_WRONG_FORMAT = "metadata.passwordConfirmation"
    const val PASSWORD_WRONG_FORMAT = "metadata.password"
    const val COUNTRY_IS_REQUIRED = "metadata.country"
    const val PASSWORD_NOT_MATCH = "PasswordNotMatch"
    const val CUSTOMER_NOT_FOUND = "CustomerNotFound"
    const val ACCOUNT_ALREADY_EXISTS = "metadata.email"
    const val CUSTOMER_NOT_MATCH = "CustomerNotMatch"
    const val NOT_ACTIVE_CUSTOMER = "NotActiveCustomer"
    const val ACCOUNT_TEMPORARY_LOCKED = "AccountTemporaryLocked"
}
