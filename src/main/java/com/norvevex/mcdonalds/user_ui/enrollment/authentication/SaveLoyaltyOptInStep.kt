/*
 * Step that hands only the loyalty part of a login response to the view model to save the opt-in
 * state.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

import com.norvevex.mcdonalds.user_domain.signin_signup.LoginResponse

class SaveLoyaltyOptInStep(
    private val model: AuthenticationViewModel,
    private val loginResponse: LoginResponse
) : Step {
    override suspend fun invoke() {
        model.saveLoyaltyOptInState(loginResponse.loyalty)
    }
}
