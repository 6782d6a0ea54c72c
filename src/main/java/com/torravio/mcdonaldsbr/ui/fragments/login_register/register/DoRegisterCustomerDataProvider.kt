/*
 * Supplier function that returns the customer data passed at construction, giving back that same
 * reference on every call.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm

internal class DoRegisterCustomerDataProvider(
  private val registerSocialData: CustomerDataIm
) : () -> CustomerDataIm {
  override operator fun invoke() = registerSocialData
}
