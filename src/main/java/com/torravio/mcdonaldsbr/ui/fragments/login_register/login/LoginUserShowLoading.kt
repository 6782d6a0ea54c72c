/*
 * Reducer that only sets the loading flag to true, keeping every other state field as it was.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

internal data object LoginUserShowLoading : ((LoginViewContract.UiState) -> LoginViewContract.UiState) {
    override fun invoke(currentState: LoginViewContract.UiState): LoginViewContract.UiState = currentState.copy(
        isLoading = true
    )
}
