/*
 * Reducer used when login returns a failure; it only turns loading off and keeps any field errors.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

internal data object LoginByEmailErrorState : ((LoginViewContract.UiState) -> LoginViewContract.UiState) {
    override fun invoke(currentState: LoginViewContract.UiState): LoginViewContract.UiState = currentState.copy(
        isLoading = false
    )
}
