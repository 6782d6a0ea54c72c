package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

/**
 * Applied after all field errors; the state has no form-level error flag, so it stays as it is (a plain copy).
 */
internal data object LoginByEmailFormErrorState : ((LoginViewContract.UiState) -> LoginViewContract.UiState) {
    override fun invoke(currentState: LoginViewContract.UiState): LoginViewContract.UiState = currentState.copy()
}
