/*
 * Step that asks the view model whether the user's current location is inside the loyalty area,
 * passing a fixed tag.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

internal class CheckUserInLoyaltyAreaStep(
        private val model: AuthenticationViewModel
) : Step {
    override suspend operator fun invoke() {
        model.checkIfUserIsInLoyaltyArea(model.getCurrentLocation(), "release")
    }
}
