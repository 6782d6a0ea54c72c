/*
 * Declares fifteen message-less singleton feature failures in a sealed set, so a when expression
 * over them can be exhaustive.
 */
package com.torravio.mcdonalds.core.domain.error

sealed class IMFailure(message: String? = null) : Failure.FeatureFailure(message) {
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
  object UnidentifiedLoginMethod : IMFailure()
  /**
   * Distinct from Failure.NotAuthorized; inside IMFailure the bare name resolves to this nested
   * object.
   */
  object NotAuthorized : IMFailure()
}
