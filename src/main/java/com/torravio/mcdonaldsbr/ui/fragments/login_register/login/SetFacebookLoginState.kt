/*
 * State reducer that returns a copy of the previous UI state with no field changed.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

internal object SetFacebookLoginState : (LoginViewContract.UiState) -> LoginViewContract.UiState {
    override fun invoke(prevState: LoginViewContract.UiState): LoginViewContract.UiState {
        return prevState.copy()
    }
}
