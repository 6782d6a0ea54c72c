/*
 * Builds the UI state after a failed email check. It first sends one analytics call per failing
 * validator, using the validator's field name. It then ends loading and sets the input errors to
 * one ErrorData per validator, in list order, each paired with its message.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterViewContract.UiState
import com.norvevex.mcdonalds.user_domain.document.isRne
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_domain.validator.toFieldName
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.error_validator.ErrorData
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.error_validator.ErrorValidation
import com.norvevex.mcdonalds.user_ui.extensions.getErrorMessage

internal class EmailValidationFailed(
    private val errorValidator: List<ErrorValidator>,
    private val viewModel: RegisterViewModel,
    private val patternRegex: List<String>?,
    private val country: String,
    private val document: String
) : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {

        // onEach runs only for its analytics side effect and its result is dropped, so an empty
        // list sends nothing.
        errorValidator.onEach {
            viewModel.sendErrorFormAnalytics(it.toFieldName())
        }

        return state.copy(
            isLoading = false,
            inputErrors = ErrorValidation(errorValidator.map {
                // The message uses the pattern list (an empty one when it is null), the country,
                // and whether document.isRne() holds.
                ErrorData(
                    it,
                    it.getErrorMessage(
                        patternRegex ?: emptyList(),
                        viewModel.stringsProvider,
                        country,
                        document.isRne()
                    )
                )
            })
        )
    }
}
