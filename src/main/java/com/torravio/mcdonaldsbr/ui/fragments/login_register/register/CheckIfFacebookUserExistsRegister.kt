/*
 * Deferred callback that captures a view model and customer data, and on invocation starts
 * Facebook registration passing that captured data as socialData.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm

internal class CheckIfFacebookUserExistsRegister(
  private val viewModel: RegisterViewModel,
  private val customerDataIm: CustomerDataIm
) : () -> Unit {
  override operator fun invoke() = viewModel.startFacebookRegister(
      socialData = customerDataIm
  )
}
