/*
 * Builds the UI state for a failed form validation: loading ends, and the input errors become one
 * ErrorData per entry in errorList, in list order. Unlike the email failure case, it sends no
 * analytics, and the last message argument is always false instead of being derived from a
 * document.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterViewContract.UiState
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.error_validator.ErrorData
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.error_validator.ErrorValidation
import com.norvevex.mcdonalds.user_ui.extensions.getErrorMessage

internal class FormValidationFailed(
    private val errorList: List<ErrorValidator>,
    private val patternRegex: List<String>?,
    private val viewModel: RegisterViewModel,
    private val country: String
) : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return state.copy(
            isLoading = false,
            inputErrors = ErrorValidation(errorList.map {
                // A null patternRegex is passed on as an empty list, so getErrorMessage always
                // receives a non-null list.
                ErrorData(
                    it,
                    it.getErrorMessage(
                        patternRegex ?: emptyList(),
                        viewModel.stringsProvider,
                        country,
                        false
                    )
                )
            })
        )
    }
}
