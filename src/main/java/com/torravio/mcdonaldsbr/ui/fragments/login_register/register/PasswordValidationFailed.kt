/*
 * Stores the given password errors in the state, replacing any earlier list. Unlike the other
 * failure reducers, it leaves isLoading and inputErrors untouched.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import com.norvevex.mcdonalds.user_ui.validator.PasswordError
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterViewContract.UiState

internal class PasswordValidationFailed(
    private val errorList: List<PasswordError>
) : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return state.copy(
            passwordValidatedError = errorList
        )
    }
}
