/*
 * Declares the data shapes of a code-verification dialog: an immutable state snapshot, a closed
 * set of one-off actions and a closed set of incoming intents. Because UiAction and UiIntent are
 * sealed, a when over them can be exhaustive, so adding a subclass makes every such exhaustive
 * when handle it.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.EventualValidationBlockingArgs
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneNumberData
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.VerificationStep

class VerifyCodeContract {
    /**
     * Every field has a default, so UiState() means not loading, an empty code, a disabled code
     * button and null texts; since fields are val, changes go through copy.
     */
    data class UiState(
        val loading: Boolean = false,
        val title: String? = null,
        val description: String? = null,
        val retryMessage: String? = null,
        val helpPhoneValidation: String? = null,
        val boldTitle: String? = null,
        val verificationDescriptionText: String? = null,
        val verificationCode: String = emptyString(),
        val isCodeButtonEnabled: Boolean = false,
        val verificationCodeInputError: String? = null,
    )

    sealed class UiAction {
        /**
         * isPhoneValidated defaults to false, so a plain Dismiss() reports an unvalidated phone.
         */
        data class Dismiss(
            val isPhoneValidated: Boolean = false,
        ) : UiAction()

        data class OnEventualPhoneBlocking(
            val args: EventualValidationBlockingArgs,
        ) : UiAction()

        data object GoToLogin : UiAction()
        data object GoToVerifyPhoneCode : UiAction()
        data object OnVerifySmsCode : UiAction()
        data object OnVerifyOnlyEmailCode : UiAction()
        data object StartSmsRetriever : UiAction()
        data class ShowToast(
            val customToastInfo: CustomToastInfo,
        ) : UiAction()

        data object HideKeyboard : UiAction()

        /**
         * Data class equality compares onConfirm by reference, so two alerts with equal config but
         * different lambdas are unequal.
         */
        data class ShowConfirmationAlert(
            val config: InformationAlert.Configuration,
            val onConfirm: () -> Unit,
        ) : UiAction()
    }

    sealed class UiIntent {
        /**
         * phoneNumberData is nullable, so handlers of Setup must cope with no number.
         */
        data class Setup(
            val step: VerificationStep,
            val phoneNumberData: PhoneNumberData?,
        ) : UiIntent()

        data class OnVerificationCodeChanged(val code: String) : UiIntent()

        data class OnReceivedSmsMessage(
            val message: String,
        ) : UiIntent()

        data object OnResendCode : UiIntent()
    }
}
