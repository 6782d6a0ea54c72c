/*
 * Declares the data types for the sign-up email verification screen: one immutable state snapshot,
 * the intents it can receive and the actions it can emit, each grouped as a sealed hierarchy.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.email_verification

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.EventualValidationBlockingData

class SignUpEmailVerificationViewContract : BaseViewContract() {
    /**
     * Every field has a default, so UiState() yields the starting state: not loading, button
     * disabled, no input error and no blocking data.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val title: String? = null,
        val description: String? = null,
        val retryMessage: String? = null,
        val boldTitle: String? = null,
        val verificationDescriptionText: String? = null,
        val verificationCode: String = emptyString(),
        val isCodeButtonEnabled : Boolean = false,
        val verificationCodeInputError: String? = null,
        val supportActions: SupportActions = SupportActions(),
        val showMaxAttemptsReached: Boolean = false,
        val eventualValidationBlockingData: EventualValidationBlockingData? = null,
    )

    /**
     * Intents with no payload are data objects, and the others are data classes, so equality
     * compares the carried values.
     */
    sealed class UiIntent {
        data object Load : UiIntent()
        data class OnVerificationCodeChanged(val code: String) : UiIntent()
        data object PhoneClicked : UiIntent()
        data class WhatsAppClicked(val chatSupportUi: ChatSupportUi): UiIntent()
        data object OnResendCode : UiIntent()
        data object FaqsClicked : UiIntent()
    }

    /**
     * Sealed, so a when over UiAction can be exhaustive without an else branch.
     */
    sealed class UiAction {
        data class NavigateToUrl(val url: String) : UiAction()
        data class OnUserRegistered(val customToastInfo: CustomToastInfo) : UiAction()
        data class OpenWhatsApp(val urlWhatsApp: String) : UiAction()
        data class OpenPhone(val phoneNumber: String) : UiAction()
        data class ShowToast(val customToastInfo: CustomToastInfo) : UiAction()
        data object HideKeyboard: UiAction()
    }
}
