/*
 * Defines the phone verification screen's contract as three nested sealed hierarchies: UiIntent
 * for events coming in from the view, UiState for the data the screen renders, and UiAction for
 * one-off effects. The screen state also records which PhoneVerificationStep is current.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.validate_phone

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert

sealed class PhoneVerificationContract : BaseViewContract() {

    /**
     * Parameterless intents are singleton data objects, while intents that carry typed text or a
     * step are data classes.
     */
    sealed class UiIntent {
        data object Setup : UiIntent()
        data object GoToHome : UiIntent()
        data object OnSendPhoneNumber : UiIntent()
        data object OnResendSmsCode : UiIntent()
        data object OnWhatsappSupport : UiIntent()
        data object OnCustomerSupport : UiIntent()
        data object OnBackPressed : UiIntent()
        data class OnSuffixPhoneChanged(val suffix: String) : UiIntent()
        data class OnSmsCodeChanged(val smsCode: String) : UiIntent()
        data class OnReceivedSmsMessage(val message: String) : UiIntent()
        data class SendScreenViewEvent(val step: PhoneVerificationStep) : UiIntent()
    }

    /**
     * A default instance is not loading, has both buttons disabled and an empty SMS code, and
     * starts at EnterPhoneNumber. Null prefix, suffix or error fields mean no value is set.
     */
    data class UiState(
        val loading: Boolean = false,
        val phoneNumberPrefix: String? = null,
        val phoneNumberSuffix: String? = null,
        val phoneSuffixMask: String = emptyString(),
        val isContinueButtonEnabled: Boolean = false,
        val suffixPhoneInputError: String? = null,
        val smsCode: String = emptyString(),
        val isSmsCodeButtonEnabled: Boolean = false,
        val smsCodeInputError: String? = null,
        val step: PhoneVerificationStep = PhoneVerificationStep.EnterPhoneNumber
    )

    sealed class UiAction {
        data object HideKeyboard : UiAction()
        data object GoToHome : UiAction()
        data object GoBack : UiAction()
        /**
         * Equality of this data class includes the onConfirm lambda, so two alerts with the same
         * config but different lambda instances are unequal.
         */
        data class ShowConfirmationAlert(
            val config: InformationAlert.Configuration,
            val onConfirm: () -> Unit
        ) : UiAction()
        data class NavigateToUrl(val url: String) : UiAction()
        data object GoToLogin : UiAction()
        data object StartSmsRetriever : UiAction()
        data class OpenWhatsApp(val urlWhatsApp: String) : UiAction()
        /**
         * The no-argument form reports isPhoneValited as false.
         */
        data class Dismiss(val isPhoneValited: Boolean = false) : UiAction()
        data class ShowToast(val customToastInfo: CustomToastInfo) : UiAction()
        data class ShowToastMessageInApp(val data: CustomToastInfo) : UiAction()
    }

}
