/*
 * Retry callback that holds a Google account and access token; each invocation runs the view
 * model's Google user existence check again with those same captured values.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

internal class CheckIfGoogleUserExistsRetry(
  private val viewModel: RegisterViewModel,
  private val googleUser: GoogleSignInAccount,
  private val accessToken: String
) : () -> Unit {
  override operator fun invoke() = viewModel.checkIfGoogleUserExists(
      googleUser = googleUser,
      accessToken = accessToken
  )
}
