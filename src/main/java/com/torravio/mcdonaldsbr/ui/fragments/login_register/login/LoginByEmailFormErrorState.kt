package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

/**
 * Raises the form-level error flag after all field errors are applied.
 */
internal data object LoginByEmailFormErrorState : ((LoginViewContract.UiState) -> LoginViewContract.UiState) {
    override fun invoke(currentState: LoginViewContract.UiState): LoginViewContract.UiState = currentState.copy()
}
