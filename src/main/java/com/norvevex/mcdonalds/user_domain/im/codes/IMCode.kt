/*
 * Holds the string codes that IMFailureMapper matches to pick a Failure, and that toErrorType
 * returns for several failures. Some values are plain identifiers, while others are dotted keys
 * such as the metadata ones used for account creation.
 */
package com.norvevex.mcdonalds.user_domain.im.codes

object IMCode {
    const val RESOURCE_NOT_FOUND = "ResourceNotFound"
    const val ANOTHER_SESSION_ACTIVE = "AnotherSessionActive"
    const val NOT_AUTHORIZED = "NotAuthorized"
    const val EXPIRED_SESSION = "ExpiredSession"
    const val INVALID_ACCESS_TOKEN = "InvalidAccessToken"

    // Account Creation
    const val ACCOUNT_ALREADY_EXISTS = "metadata.email"
    const val COUNTRY_IS_REQUIRED = "metadata.country"
    const val PASSWORD_WRONG_FORMAT = "metadata.password"

    // Login
    const val PASSWORD_NOT_MATCH = "PasswordNotMatch"
    const val NOT_ACTIVE_CUSTOMER = "NotActiveCustomer"
    const val CUSTOMER_NOT_MATCH = "CustomerNotMatch"
    const val CUSTOMER_NOT_FOUND = "CustomerNotFound"

    // Edit user account - email
    const val EMAIL_NOT_EXISTS = "hidden.apps"
    /**
     * IMFailureMapper turns this into EmailAlreadyExists, which toErrorType reports with
     * IMCodeError's EmailExistError name, not with this key.
     */
    const val EMAIL_ALREADY_EXISTS = "hidden.socialId"

    // OAuth errors
    const val EMAIL_WITHOUT_PASSWORD = "EmailWithoutPassword"

    const val ACCOUNT_LOCKED = "AccountLocked"
    const val ACCOUNT_MUST_BE_VERIFIED = "AccountMustBeVerified"
    const val ACCOUNT_TEMPORARY_LOCKED = "AccountTemporaryLocked"

    const val CLIENT_TOKEN_EXPIRED = "ClientTokenExpired"

    const val SMS_CODE_EXPIRED_ERROR = "expiredCode"
    const val PHONE_ALREADY_VERIFIED = "phoneAlreadyValidated"

    const val WAIT_NEXT_CODE_ATTEMPT = "waitForNextCodeAttempt"

    /**
     * IMFailureMapper maps this to SmsCodeError, which toErrorType turns into null.
     */
    const val VALIDATION_ERROR = "validationError"
    /**
     * This shares UserPasswordWrongFormat with PASSWORD_WRONG_FORMAT, so the two keys can't be
     * told apart after mapping.
     */
    const val PASSWORD_CONFIRMATION_WRONG_FORMAT = "metadata.passwordConfirmation"
    /**
     * This is matched into NetworkFailure.Timeout rather than into an IMFailure, and toErrorType
     * maps that timeout back to this value.
     */
    const val MC_ID_TIMEOUT = "3rdPartyIntegrationError"
}
