/*
 * Declares the screen contract for the dynamic enrollment form. UiState holds what the screen
 * renders. UiIntent values carry user and screen events inward. UiAction values describe one-off
 * effects such as phone verification, toasts and support contact.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneNumberData

class EnrollmentDynamicFormContract : BaseViewContract() {

    /**
     * Every field has a default, so UiState() is a valid starting state: not loading, continue
     * disabled, no screens and a null currentScreen.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val continueButtonEnabled: Boolean = false,
        val dynamicScreens: List<DynamicScreenEnrollment> = emptyList(),
        val userData: UserDataUi = UserDataUi(),
        val currentScreen: DynamicScreenEnrollment? = null,
        val showCpfIsDuplicated: Boolean = false,
        val supportPhoneNumber: String = emptyString(),
        val showWhatsAppChatLink: Boolean = false,
        val showPhoneIsDuplicated: Boolean = false
    )

    sealed class UiIntent {
        data object Load : UiIntent()
        data object SendScreenViewEvent : UiIntent()
        data object OnPhoneValidated : UiIntent()
        /**
         * Carries a whole UserDataUi snapshot rather than the single field that changed.
         */
        data class OnFieldChanged(val userData: UserDataUi) : UiIntent()
        data object Continue : UiIntent()
        data object Back : UiIntent()
        data object BuildToastToShow : UiIntent()
        data object OnSupportWhatsApp : UiIntent()
        data object OnSupportPhone : UiIntent()
        data class OnOptinChanged(val checked: Boolean) : UiIntent()
        data class DocumentTypeChanged(val documentType: String): UiIntent()
        /**
         * Carries only the phone suffix, not a full PhoneNumberData.
         */
        data class OnPhoneChanged(val suffix: String): UiIntent()
    }

    /**
     * NetworkError hands the receiver a retry callback to invoke.
     */
    sealed class UiAction {
        data class ShowPhoneVerification(val phoneData: PhoneNumberData) : UiAction()
        data class NetworkError(val retry: () -> Unit) : UiAction()
        data class OnSupportPhone(val phone: String) : UiAction()
        data class OnSupportWhatsApp(val linkWhatsApp: String) : UiAction()
        /**
         * Both toast actions carry the same CustomToastInfo type, so the action type alone decides
         * how the toast is handled.
         */
        data class ShowToastInAppAndGoHome(val data: CustomToastInfo) : UiAction()
        data class ShowToastInDialog(val data: CustomToastInfo) : UiAction()
        data object RegisterInLoyalty : UiAction()
    }

}
