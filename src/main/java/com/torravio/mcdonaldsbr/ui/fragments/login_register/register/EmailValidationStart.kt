/*
 * Marks the start of email validation by turning loading on. It replaces the input errors with a
 * default-constructed ErrorValidation, which drops the errors held by the previous state.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterViewContract.UiState
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.error_validator.ErrorValidation

internal object EmailValidationStart : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return state.copy(
            isLoading = true,
            inputErrors = ErrorValidation()
        )
    }
}
