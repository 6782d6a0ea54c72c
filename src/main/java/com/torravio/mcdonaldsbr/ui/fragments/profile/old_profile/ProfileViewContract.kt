/*
 * Declares the data passed around a profile screen: one immutable state type with defaults, plus
 * two sealed families, one of intents and one of actions. Members are either parameterless data
 * objects or data classes with a single field. Nothing here holds behaviour or mutable state.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserFormUi

class ProfileViewContract : BaseViewContract() {

    /**
     * A new UiState() means not loading, no user data, password fields visible and WhatsApp as the
     * phone validation type; since it is an immutable data class, each change needs copy().
     */
    data class UiState(
        val loading: Boolean = false,
        val userData: UserDataUi? = null,
        val showPasswordFields: Boolean = true,
        val profilePhoneRowValidationType: ProfilePhoneRowValidationType = ProfilePhoneRowValidationType.Whatsapp
    )

    /**
     * Being sealed, an exhaustive when over UiIntent must be updated whenever a subclass is added.
     */
    sealed class UiIntent {
        data object SendScreenViewEvent : UiIntent()
        data class DocumentTypeChanged(val documentType: UserFormUi) : UiIntent()
        data class DataChanged(val userDataUi: UserDataUi) : UiIntent()
        data class LoadUser(val openValidationPhoneProcess: Boolean) : UiIntent()
        data object VerifyFields : UiIntent()
        data object DeleteUserClicked : UiIntent()
        data object LogoutClicked : UiIntent()
        data object DeleteUser : UiIntent()
        data object DoLogout : UiIntent()
        data object ClearPasswordFields : UiIntent()
        data object SaveProfile : UiIntent()
        data object PhoneValidated : UiIntent()
        data class VerifyButtonClicked(val profilePhoneRowValidationType: ProfilePhoneRowValidationType) : UiIntent()
    }

    /**
     * Also sealed, so adding a UiAction subclass breaks exhaustive when expressions over it until
     * they handle the new case.
     */
    sealed class UiAction {
        data object NavigateToHome : UiAction()
        data object ShowPasswordFormatError : UiAction()
        data object ShowWrongOldPassword : UiAction()
        data object ShowTimeoutError : UiAction()
        /**
         * Carries the NoConnectionProfileRetry value supplied with the error.
         */
        data class ShowSnackBarNetworkError(val retry: NoConnectionProfileRetry) : UiAction()
        data object ShowSuccessSaveAlert : UiAction()
        data object ShowLoginDialog : UiAction()
        data object ShowDeleteDialog : UiAction()
        data object ShowAgeWarning : UiAction()
        data object ShowGenericError : UiAction()
        data object ShowErrorSession : UiAction()
        data object CloseKeyBoard : UiAction()
        data object StartSmsPhoneValidation : UiAction()
        /**
         * The deeplink travels as a plain String, and no format is checked here.
         */
        data class ShowValidationPhoneProcess(val whatsappDeeplink: String) : UiAction()
    }
}
