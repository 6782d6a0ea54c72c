/*
 * Reducer that puts the required-field message, read through the view model's strings provider,
 * into the email error and keeps other fields.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import com.torravio.mcdonaldsbr.R

internal class LoginByEmailEmptyEmailError(private val viewModel: LoginViewModel) :
    ((LoginViewContract.UiState) -> LoginViewContract.UiState) {
    override fun invoke(currentState: LoginViewContract.UiState): LoginViewContract.UiState = currentState.copy(
        errorEmail = viewModel.stringsProvider(R.string.error_required_field)
    )
}
