/*
 * Runs after a successful registration: it marks the user as identified, ends loading, sends
 * sign-up analytics, then returns Right(Unit).
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import arrow.core.Either
import arrow.core.right

internal suspend fun RegisterViewModel.onRegisterSucceeded(): Either<Nothing, Unit> {

  preferencesHandler.setIdentifiedUser(true)
  updateState(DoRegisterSucceededState)

  sendSignUpAnalytics()

  return Unit.right()
}
