/*
 * State reducer that applies the same enablement rule as the email reducer, here used after a
 * password change.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

internal class ValidatePassState(
    private val viewModel: LoginViewModel
) : (LoginViewContract.UiState) -> LoginViewContract.UiState {
    override fun invoke(prevState: LoginViewContract.UiState): LoginViewContract.UiState {
        // Both flags are read from the view model at invoke time, so the result reflects whatever
        // values it holds at that moment.
        return prevState.copy(
            enabledLoginButton = viewModel.emailIsNotEmpty && viewModel.passwordIsValid
        )
    }
}
