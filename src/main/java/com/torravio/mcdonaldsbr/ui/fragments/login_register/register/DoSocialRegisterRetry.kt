/*
 * Retry callback that keeps the social sign-up data and, whenever invoked, calls doSocialRegister
 * again with exactly that data.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import com.norvevex.mcdonalds.user_domain.signin_signup.SocialSignUpUserData

internal class DoSocialRegisterRetry(
  private val viewModel: RegisterViewModel,
  private val socialUserData: SocialSignUpUserData
) : () -> Unit {
  override operator fun invoke() = viewModel.doSocialRegister(
      socialUserData = socialUserData
  )
}
