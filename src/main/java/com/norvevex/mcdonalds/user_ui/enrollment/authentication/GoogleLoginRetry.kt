/*
 * Holds view model, customer data and access token so a no-argument call can repeat the Google
 * login.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm

private class GoogleLoginRetry(
    private val viewModel: AuthenticationViewModel,
    private val customerDataIm: CustomerDataIm,
    private val accessToken: String
) : () -> Unit {
    override fun invoke() = viewModel.doLoginByGoogle(customerDataIm, accessToken)
}
