/*
 * Declares the data types for a phone verification dialog: one immutable screen state, the intents
 * the screen can receive, and the one-off actions it can emit. UiIntent and UiAction are sealed,
 * so a `when` over either can cover every case without an else branch.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert

sealed class PhoneVerificationContract : BaseViewContract() {


    /**
     * Calling UiState() with no arguments gives the starting state: not loading, on
     * CartPhoneNumber, no blocking data and default SupportActions.
     */
    data class UiState(
        val loading: Boolean = false,
        val step: VerificationStep = VerificationStep.CartPhoneNumber,
        val eventualValidationBlockingData: EventualValidationBlockingData? = null,
        val supportActions: SupportActions = SupportActions()
    )

    /**
     * Payload-free intents are data objects, so each is a single instance; the others carry their
     * payload as data class properties.
     */
    sealed class UiIntent {
        data object Setup : UiIntent()
        data object OnBackVerifyEmailCode : UiIntent()
        data object OnBackPressed : UiIntent()
        data object OnBackKeyPressed : UiIntent()
        data object OnGoHome : UiIntent()
        data object OnFaqs : UiIntent()
        data object OnCustomerSupport : UiIntent()

        data class OnChatSupport(val chatSupportUi: ChatSupportUi) : UiIntent()
        data object OnVerifyOnlyEmailCode : UiIntent()
        data object GoToVerifyCodeFromEmail : UiIntent()

        data object OnVerifySmsCode : UiIntent()
        data object OnDismiss : UiIntent()
        /**
         * This intent requires non-null PhoneNumberData, while the GoToVerifyCode action below
         * allows null and also carries a step.
         */
        data class GoToVerifyCode(val data : PhoneNumberData) : UiIntent()
        data class OnEventualPhoneBlocking(val args: EventualValidationBlockingArgs) : UiIntent()
        data class SendScreenViewEvent(val step: VerificationStep) : UiIntent()
    }

    sealed class UiAction {
        /**
         * isPhoneValidated defaults to false, so Dismiss() reports the phone as not validated.
         */
        data class Dismiss(val isPhoneValidated: Boolean = false) : UiAction()
        data object OnDismiss : UiAction()
        data object GoHome : UiAction()
        data class GoToVerifyCode(val step: VerificationStep, val phoneNumberData : PhoneNumberData?) : UiAction()
        data class GoToEnterPhone(val step: VerificationStep) : UiAction()

        /**
         * onConfirm defaults to an empty lambda, and because lambdas take part in data class
         * equality, two alerts with the same config but different lambda instances are not equal.
         */
        data class ShowGoBackAlert(
            val config: InformationAlert.Configuration,
            val onConfirm: () -> Unit = {}
        ) : UiAction()

        data class ShowToastMessageInApp(val customToastInfo: CustomToastInfo) : UiAction()

        data class ShowPhoneNumberSavedToast(val info: CustomToastInfo) : UiAction()

        data class OpenWhatsApp(val chatSupportUi: ChatSupportUi) : UiAction()

        data class OpenSalesforce(val chatSupportUi: ChatSupportUi) : UiAction()

        data class OpenPhone(val phone: String) : UiAction()

        data class NavigateToUrl(val url: String) : UiAction()
    }
}
