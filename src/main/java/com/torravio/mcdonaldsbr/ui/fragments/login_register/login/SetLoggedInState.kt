/*
 * State reducer that copies the previous UI state and clears only the loading flag, so every other
 * field carries over.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

internal object SetLoggedInState : (LoginViewContract.UiState) -> LoginViewContract.UiState {
    override fun invoke(prevState: LoginViewContract.UiState): LoginViewContract.UiState {
        return prevState.copy(
            isLoading = false
        )
    }
}
