/*
 * Defines a closed set of feature failures as singleton objects. Each one carries no message, so
 * failures are told apart only by which object they are.
 */
package com.norvevex.mcdonalds.user_domain.im_failure

import com.norvevex.mcdonalds.core_domain.failure.Failure

/**
 * message defaults to null, and no subtype here passes one.
 */
sealed class IMFailure(message: String? = null) : Failure.FeatureFailure(message) {
    object NotAuthorized : IMFailure()
    object UserNotFound : IMFailure()
    object ClientTokenExpired : IMFailure()
    object UserNotMatch : IMFailure()
    object UserNotActive : IMFailure()
    object UserWrongCountry : IMFailure()
    object UserPasswordWrongFormat : IMFailure()
    object UserPasswordNotMatch : IMFailure()
    object AccountLocked : IMFailure()
    object AccountTemporaryLocked : IMFailure()
    object AccountNotVerified : IMFailure()
    object AccountWithoutPassword : IMFailure()
    object AccountAlreadyExists : IMFailure()
    object EmailAlreadyExists : IMFailure()
    object UserDeleted : IMFailure()

    /**
     * toErrorType has no branch for this object or for UserDeleted, so both map to null.
     */
    object UnidentifiedLoginMethod : IMFailure()
}
