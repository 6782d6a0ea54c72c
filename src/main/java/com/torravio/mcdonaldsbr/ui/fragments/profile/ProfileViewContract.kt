/*
 * Defines the message types for a profile screen: UiIntent values carry requests into the screen's
 * logic, UiAction values describe one-off effects such as alerts, dialogs, navigation or closing
 * the keyboard, and UiState holds the data the screen renders. Both message hierarchies are
 * sealed, so an exhaustive `when` over them must cover every subtype, and adding a subtype makes
 * each such `when` need updating.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserFormUi

class ProfileViewContract: BaseViewContract() {
    /**
     * Cases without parameters are singleton objects compared by identity; only the two data
     * classes carry a payload.
     */
    sealed class UiAction {
        object ShowSuccessSaveAlert : UiAction()
        object ShowAgeWarning : UiAction()
        object ShowTimeoutError : UiAction()
        object ShowLoginDialog : UiAction()
        object ShowWrongOldPassword : UiAction()
        object ShowPasswordFormatError : UiAction()
        object ShowGenericError : UiAction()
        object ShowErrorSession : UiAction()
        object ShowDeleteDialog : UiAction()
        /**
         * Carries which retry to run after a lost connection; because it is a data class, two
         * actions with equal retry values are equal.
         */
        data class ShowSnackBarNetworkError(val retry: NoConnectionProfileRetry) : UiAction()
        data class ShowValidationPhoneProcess(val whatsappDeeplink: String) : UiAction()
        object StartSmsPhoneValidation : UiAction()
        object NavigateToHome: UiAction()
        object CloseKeyBoard: UiAction()
    }

    sealed class UiIntent {
        object ClearPasswordFields : UiIntent()
        object SendScreenViewEvent : UiIntent()
        /**
         * The flag travels with the load request, so the same intent can also ask to open the
         * phone validation flow.
         */
        data class LoadUser(val openValidationPhoneProcess: Boolean) : UiIntent()
        data class DocumentTypeChanged(val documentType : UserFormUi) : UiIntent()
        object VerifyFields : UiIntent()
        object SaveProfile : UiIntent()
        data class DataChanged(val userDataUi: UserDataUi) : UiIntent()
        object DeleteUser: UiIntent()
        object DoLogout: UiIntent()
        object LogoutClicked: UiIntent()
        object DeleteUserClicked: UiIntent()
        object PhoneValidated : UiIntent()
        data class VerifyButtonClicked(val profilePhoneRowValidationType: ProfilePhoneRowValidationType):UiIntent()
    }

    /**
     * Every field has a default, so UiState() is the starting screen: not loading, no user yet,
     * password fields visible and WhatsApp validation selected.
     */
    data class UiState(
        val loading : Boolean = false,
        val userData: UserDataUi? = null,
        val showPasswordFields: Boolean = true,
        val profilePhoneRowValidationType: ProfilePhoneRowValidationType = ProfilePhoneRowValidationType.Whatsapp
    )
}
