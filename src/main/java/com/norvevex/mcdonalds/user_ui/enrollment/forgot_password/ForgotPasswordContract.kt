package com.norvevex.mcdonalds.user_ui.enrollment.forgot_password

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.errors_commons.models.Failure

internal class ForgotPasswordContract : BaseViewContract() {

    /**
     * Defaults describe the idle screen: no email entered, no error, and the reset button
     * disabled.
     */
    internal data class UiState(
        val isLoading: Boolean = false,
        val resetPasswordButtonEnabled: Boolean = false,
        val email: String? = null,
        val errorEmail: String? = null
    )

    internal sealed class UiIntent {
        internal data class ValidateEmail(val email: String) : UiIntent()
        internal data class RecoverPassword(val email: String) : UiIntent()
        /**
         * The retry lambda takes part in equals and hashCode by reference, so two otherwise equal
         * errors with different lambdas are not equal. It defaults to a no-op and, being a var,
         * can be replaced after creation.
         */
        internal data class ManageError(val error: Failure, var retry: () -> Unit = {}) : UiIntent()
        internal data class RequestActivationEmail(val email: String) : UiIntent()
        internal data object FinishRecovery : UiIntent()
        internal data object ClosePressed : UiIntent()
        internal data object SendScreenViewEvent : UiIntent()
    }

    internal sealed class UiAction {
        internal data object PasswordReset : UiAction()
        internal data object UserError : UiAction()
        internal data object UserNotActive : UiAction()
        internal data object UserNotRegistered : UiAction()
        internal data object AccountWithoutPassword : UiAction()
        internal data object AccountNotVerified : UiAction()
        internal data object AccountAlreadyValidated : UiAction()
        /**
         * Hands back the email so the screen that receives it can reuse what was typed.
         */
        internal data class ClosePressed(val email: String) : UiAction()
        /**
         * Carries the caller's retry so the screen can re-run the failed step without knowing what
         * it was.
         */
        internal data class NetworkError(val retry: () -> Unit) : UiAction()
    }

}
