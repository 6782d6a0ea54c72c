/*
 * Holds the state, inputs and outputs of the forgot-password flow: UiIntent values carry events
 * in, UiState holds what is shown, and UiAction values report one-off outcomes.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.forgot_password

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.errors_commons.models.Failure

class ForgotPasswordContract : BaseViewContract() {

    /**
     * Defaults give an idle state with the reset button off and no email or error text.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val resetPasswordButtonEnabled: Boolean = false,
        val email: String? = null,
        val errorEmail: String? = null
    )

    sealed class UiIntent {
        data class ValidateEmail(val email: String) : UiIntent()
        data class RecoverPassword(val email: String) : UiIntent()
        /**
         * retry defaults to a no-op and, being a var, can be replaced after construction.
         */
        data class ManageError(val error: Failure, var retry: () -> Unit = {}) : UiIntent()
        data class RequestActivationEmail(val email: String) : UiIntent()
        data object FinishRecovery : UiIntent()
        data object ClosePressed : UiIntent()
        data object SendScreenViewEvent : UiIntent()
    }

    sealed class UiAction {
        data object PasswordReset : UiAction()
        data object UserError : UiAction()
        data object UserNotActive : UiAction()
        data object UserNotRegistered : UiAction()
        data object AccountWithoutPassword : UiAction()
        data object AccountNotVerified : UiAction()
        data object AccountAlreadyValidated : UiAction()
        /**
         * Unlike the intent of the same name, this action carries the email.
         */
        data class ClosePressed(val email: String) : UiAction()
        data class NetworkError(val retry: () -> Unit) : UiAction()
    }

}
