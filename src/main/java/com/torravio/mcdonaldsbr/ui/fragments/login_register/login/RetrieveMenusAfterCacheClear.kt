/*
 * Callback that asks the view to retrieve menus by sending a RetrieveMenus action.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

internal class RetrieveMenusAfterCacheClear(private val viewModel: LoginViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.sendAction(LoginViewContract.UiAction.RetrieveMenus)
    }
}
