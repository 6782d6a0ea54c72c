/*
 * Declares the IM failures as singletons under Failure.FeatureFailure, so a when over IMFailure
 * can be exhaustive and cases compare by identity. IMFailureMapper produces every case but
 * UnidentifiedLoginMethod from server codes, and toErrorType turns a subset back into strings.
 */
package com.norvevex.mcdonalds.user_domain.im.failure

import com.norvevex.mcdonalds.core_domain.failure.Failure

/**
 * Every case below is an object built with no argument, so the message passed to FeatureFailure is
 * always null for these failures.
 */
sealed class IMFailure(message: String? = null) : Failure.FeatureFailure(message) {
    object AccountAlreadyExists : IMFailure()
    object UserNotFound : IMFailure()
    object UserNotMatch : IMFailure()
    object UserNotActive : IMFailure()
    object UserWrongCountry : IMFailure()
    object UserPasswordWrongFormat : IMFailure()
    object UserPasswordNotMatch : IMFailure()

    object EmailAlreadyExists : IMFailure()
    object AccountNotVerified : IMFailure()
    object AccountTemporaryLocked : IMFailure()
    object AccountLocked : IMFailure()
    object UserDeleted : IMFailure()
    object ClientTokenExpired : IMFailure()
    object PhoneAlreadyVerified : IMFailure()

    /**
     * An IMFailure for an account that has no password set
     */
    object AccountWithoutPassword : IMFailure()

    object SmsCodeExpiredError : IMFailure()
    object SmsCodeError : IMFailure()
    object WaitForNextCodeAttempt : IMFailure()
    /**
     * No branch in IMFailureMapper produces this case, and toErrorType returns null for it.
     */
    object UnidentifiedLoginMethod : IMFailure()
}
