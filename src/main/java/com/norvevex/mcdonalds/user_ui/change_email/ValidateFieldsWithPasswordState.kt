/*
 * Acts as a state reducer that only decides whether Save is enabled. Both error lists must be
 * empty and filledFields must be true; for example, a single password error or an unfilled field
 * disables it.
 */
package com.norvevex.mcdonalds.user_ui.change_email

import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator

class ValidateFieldsWithPasswordState(private val passwordErrors: List<ErrorValidator>, private val emailError: List<ErrorValidator>, private val filledFields: Boolean): (ChangeEmailViewContract.UiState) -> ChangeEmailViewContract.UiState{
    override fun invoke(state: ChangeEmailViewContract.UiState): ChangeEmailViewContract.UiState  = state.copy(isSaveButtonEnabled = (passwordErrors + emailError).isEmpty() && filledFields)
}
