/*
 * Step that passes the whole login response to the view model so it can set analytics values.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

import com.norvevex.mcdonalds.user_domain.signin_signup.LoginResponse

class SetAnalyticsValuesStep(
    private val model: AuthenticationViewModel,
    private val loginResponse: LoginResponse
) : Step {
    override suspend fun invoke() {
        model.setAnalyticsValues(loginResponse)
    }
}
