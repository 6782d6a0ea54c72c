/*
 * Declares the inputs, outputs and state of a change-email screen. UiIntent values describe user
 * input, UiAction values describe one-off effects such as toasts, navigation or opening a dialer,
 * and UiState is the screen snapshot. UiState nests a ConfirmEmailState for the verification-code
 * step, so code entry lives apart from the email fields.
 */
package com.norvevex.mcdonalds.user_ui.change_email

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.EventualValidationBlockingData

/**
 * Extends BaseViewContract and adds only nested types, with no fields of its own.
 */
class ChangeEmailViewContract : BaseViewContract() {

    /**
     * Intents with a payload are data classes compared by their fields, while the rest are data
     * objects with a single instance each.
     */
    sealed class UiIntent {
        data object Load : UiIntent()
        data object OnBack : UiIntent()
        data object OnNext : UiIntent()
        data object FaqsClicked : UiIntent()
        data object PhoneClicked : UiIntent()
        data class OnChatSupportClicked(val chatSupportUi: ChatSupportUi) : UiIntent()
        data object OnResendCode : UiIntent()
        data class OnChangeCode(val code: String) : UiIntent()
        /**
         * Carries the whole UserDataUi rather than a single field value.
         */
        data class OnFieldChanged(val userData: UserDataUi) : UiIntent()
    }

    /**
     * ShowToast and OnEmailCodeVerified both carry a CustomToastInfo but are separate cases, so
     * each can be handled differently.
     */
    sealed class UiAction {
        data class ShowToast(val customToastInfo: CustomToastInfo) : UiAction()
        data object NavigateToHomeAndDismiss : UiAction()
        data object GoToLogin : UiAction()
        data class OpenWhatsApp(val urlWhatsApp: String) : UiAction()
        data class OpenPhone(val phoneNumber: String) : UiAction()
        data class OnEmailCodeVerified(val data: CustomToastInfo) : UiAction()
        data object Dismiss : UiAction()
        data object HideKeyboard : UiAction()
        data class NavigateToUrl(val url: String) : UiAction()
    }

    /**
     * By default every text is null, the code is empty, the code button is disabled and there is
     * no input error.
     */
    data class ConfirmEmailState(
        val retryMessage: String? = null,
        val helpPhoneValidation: String? = null,
        val boldTitle: String? = null,
        val verificationDescriptionText: String? = null,
        val verificationCode: String = emptyString(),
        val isCodeButtonEnabled: Boolean = false,
        val verificationCodeInputError: String? = null,
    )

    /**
     * A fresh state starts on CurrentUserEmail, not loading, with both emails empty, continue
     * disabled and no identity type or blocking data.
     */
    data class UiState(
        val loading: Boolean = false,
        val isSocialEmailAccount: Boolean = false,
        val userData: UserDataUi = UserDataUi(),
        val currentScreen: ChangeEmailScreen = ChangeEmailScreen.CurrentUserEmail,
        val identityUserType: IdentityUserType? = null,
        val newEmail: String = emptyString(),
        val continueButtonEnabled: Boolean = false,
        val currentEmail: String = emptyString(),
        val supportActions: SupportActions = SupportActions(),
        val description: String = emptyString(),
        val confirmEmail: ConfirmEmailState = ConfirmEmailState(),
        val showValidationBlocking: Boolean = false,
        val eventualValidationBlockingData: EventualValidationBlockingData? = null,
    )
}
