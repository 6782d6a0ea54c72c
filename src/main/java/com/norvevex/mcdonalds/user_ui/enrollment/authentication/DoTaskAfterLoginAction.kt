/*
 * Action that, when invoked, sends the DoTaskAfterLogin UI action through the authentication view
 * model's dispatcher.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

import com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationContract.UiAction.DoTaskAfterLogin

internal class DoTaskAfterLoginAction(private val model: AuthenticationViewModel) : Action {
    override fun invoke() {
        model.dispatchAction(action = DoTaskAfterLogin)
    }
}
