/*
 * Suspend callback bound to one login response; when run, it passes that response to the view
 * model's setAnalyticsValues.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import com.norvevex.mcdonalds.user_domain.signin_signup.LoginResponse

internal class SetLoginAnalyticsValues(
    private val viewModel: LoginViewModel,
    private val loginResponse: LoginResponse
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.setAnalyticsValues(loginResponse)
    }
}
