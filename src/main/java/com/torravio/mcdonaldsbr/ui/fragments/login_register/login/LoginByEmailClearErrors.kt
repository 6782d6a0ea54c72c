/*
 * Reducer that sets both the email and password error messages to null, leaving every other state
 * field as copied.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

internal data object LoginByEmailClearErrors : ((LoginViewContract.UiState) -> LoginViewContract.UiState) {
    override fun invoke(currentState: LoginViewContract.UiState): LoginViewContract.UiState = currentState.copy(
        errorEmail = null,
        errorPassword = null
    )
}
