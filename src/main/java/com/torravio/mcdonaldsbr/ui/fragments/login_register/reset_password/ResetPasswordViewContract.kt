/*
 * Defines the reset-password screen's contract: a UiState snapshot, the UiIntent inputs sent in,
 * and the UiAction one-off results sent out.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.reset_password

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator

class ResetPasswordViewContract: BaseViewContract() {

    /**
     * The defaults describe an idle screen with no email entered yet.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val email: String? = null

    )

    sealed class UiIntent{
       data class ValidateEmail(val email:String): UiIntent()
       data class RecoverPassword(val email: String): UiIntent()
       object FinishRecovery:UiIntent()
       data class RequestActivationEmail(val email:String):UiIntent()
        /**
         * retry defaults to a no-op, so callers with nothing to retry can omit it; as a
         * constructor property, it takes part in equality, which compares lambdas by reference.
         */
        data class ManageError(val error: Failure, var retry: () -> Unit = { }): UiIntent()
        object SendScreenViewEvent:UiIntent()
        class SetEmail(val email:String): UiIntent()
    }

    sealed class UiAction{
        data class EmailWrongPattern(val error: ErrorValidator): UiAction()
        /**
         * This reports only whether the email is non-empty; pattern errors come through
         * EmailWrongPattern.
         */
        data class EmailStatus(val emailIsNotEmpty: Boolean): UiAction()

        object ActionFinished: UiAction()

        object PasswordReset : UiAction()
        object UserNotActive : UiAction()
        object AccountNotVerified : UiAction()
        object AccountWithoutPassword : UiAction()
        object AccountAlreadyValidated : UiAction()
        object UserNotRegistered: UiAction()
        object UserError : UiAction()
        /**
         * This hands the retry callback to the receiver so it can be invoked.
         */
        data class NetworkError(val retry: () -> Unit): UiAction()

    }

}
