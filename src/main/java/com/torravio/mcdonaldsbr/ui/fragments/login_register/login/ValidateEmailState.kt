/*
 * State reducer that recomputes whether the login button is enabled from the view model's current
 * email and password checks.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

internal class ValidateEmailState(
    private val viewModel: LoginViewModel
) : (LoginViewContract.UiState) -> LoginViewContract.UiState {
    override fun invoke(prevState: LoginViewContract.UiState): LoginViewContract.UiState {
        // Enabled only when both flags are true; for example, a non-empty email with an invalid
        // password leaves the button disabled.
        return prevState.copy(
            enabledLoginButton = viewModel.emailIsNotEmpty && viewModel.passwordIsValid
        )
    }
}
