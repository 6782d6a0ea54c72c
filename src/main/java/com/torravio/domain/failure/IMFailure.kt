/*
 * Defines a closed set of failure cases. Each case is a singleton object with no data, so callers
 * can match them exhaustively in a when expression and compare them by identity.
 */
package com.torravio.domain.failure

/**
 * Every case here uses the default message, so each reaches the parent class with a null message.
 */
sealed class IMFailure(message: String? = null) : Failure.FeatureFailure(message) {

    object NotAuthorized : IMFailure()
    object UserNotFound : IMFailure()
    object ClientTokenExpired : IMFailure()
    object UserNotMatch : IMFailure()
    object UserNotActive : IMFailure()

    object UserWrongCountry : IMFailure()

    object UserPasswordWrongFormat: IMFailure()
    object UserPasswordNotMatch : IMFailure()
    object AccountLocked : IMFailure()
    object AccountTemporaryLocked : IMFailure()
    object AccountNotVerified : IMFailure()
    object AccountWithoutPassword : IMFailure()
    object AccountAlreadyExists : IMFailure()
    object EmailAlreadyExists : IMFailure()

    object UserDeleted : IMFailure()

    object UnidentifiedLoginMethod: IMFailure()
}
