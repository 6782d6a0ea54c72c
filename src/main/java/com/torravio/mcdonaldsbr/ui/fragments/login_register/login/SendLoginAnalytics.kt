/*
 * Suspending callback that holds a possibly null user and passes it unchanged to the view model's
 * login analytics event when invoked.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import com.norvevex.mcdonalds.user_domain.User

internal class SendLoginAnalytics(
    private val viewModel: LoginViewModel,
    private val user: User?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.sendLoginAnalyticsEvent(user)
    }
}
