/*
 * Step that, when invoked, reports the given logged-in user to analytics through the view model.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

import com.norvevex.mcdonalds.user_domain.User

internal class SendLoginUserAnalyticsStep(
        private val model: AuthenticationViewModel,
        private val user: User
) : Step {
    override suspend operator fun invoke() {
        model.sendLoginUserAnalytics(user = user)
    }
}
