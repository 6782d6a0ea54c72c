/*
 * Suspend callback bound to one login response; when run, it saves that response's loyalty value
 * through the view model's saveLoyaltyOptInState.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import com.norvevex.mcdonalds.user_domain.signin_signup.LoginResponse

internal class SaveLoyaltyOptIn(
    private val viewModel: LoginViewModel,
    private val loginResponse: LoginResponse
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.saveLoyaltyOptInState.invoke(loginResponse.loyalty)
    }
}
