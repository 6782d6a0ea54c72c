/*
 * Reducer that sets the email error to the invalid-format message from the strings provider,
 * replacing any required-field message set earlier.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import com.torravio.mcdonaldsbr.R

internal class LoginByEmailInvalidEmailError(private val viewModel: LoginViewModel) :
    ((LoginViewContract.UiState) -> LoginViewContract.UiState) {
    override fun invoke(currentState: LoginViewContract.UiState): LoginViewContract.UiState = currentState.copy(
        errorEmail = viewModel.stringsProvider(R.string.error_validate_email)
    )
}
