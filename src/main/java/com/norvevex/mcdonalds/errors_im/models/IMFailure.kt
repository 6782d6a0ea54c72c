package com.norvevex.mcdonalds.errors_im.models

import com.norvevex.mcdonalds.errors_commons.models.Failure

/**
 * Failures of the identity service. Every subtype but WaitForNextCodeAttempt is a singleton with no
 * message, so callers compare them by identity.
 */
sealed class IMFailure(message: String? = null) : Failure.FeatureFailure(message) {
    object NotAuthorized : IMFailure()
    object AccountAlreadyExists : IMFailure()
    object UserNotFound : IMFailure()
    object UserNotMatch : IMFailure()
    object UserNotActive : IMFailure()
    object UserWrongCountry : IMFailure()
    object UserPasswordWrongFormat : IMFailure()
    object UserPasswordNotMatch : IMFailure()
    object EmailAlreadyExists : IMFailure()
    object EmailAlreadyInUse : IMFailure()
    object AccountNotVerified : IMFailure()
    object AccountTemporaryLocked : IMFailure()
    object AccountLocked : IMFailure()
    object UserDeleted : IMFailure()
    object ClientTokenExpired : IMFailure()
    object PhoneAlreadyVerified : IMFailure()
    object DuplicatedCpfFailure : IMFailure()
    object DuplicatedPhoneFailure : IMFailure()

    /** An account that has no password set. */
    object AccountWithoutPassword : IMFailure()

    object SmsCodeExpiredError : IMFailure()
    object SmsEmailCodeExpiredError : IMFailure()

    /** Produced for the general validationError code, not only for SMS input. */
    object SmsCodeError : IMFailure()
    /** A new code can be asked for from nextValidationAt on (the server's time, null when not given). */
    data class WaitForNextCodeAttempt(val nextValidationAt: String? = null) : IMFailure()
    object MaxAttemptsReached : IMFailure()
    object UnidentifiedLoginMethod : IMFailure()
}
