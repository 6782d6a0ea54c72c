/*
 * Defines what a personal-data screen exchanges with the code that handles it, grouped in one
 * contract type that extends BaseViewContract. UiState is what the screen renders, UiIntent lists
 * the requests sent in, and UiAction lists one-off events sent out, such as dialogs, error
 * messages and navigation to a profile form.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneEmailVerificationArgs

class NewProfileViewContract : BaseViewContract() {

    /**
     * Every field has a default, so UiState() describes a screen that is not loading, has empty
     * item lists and no user data yet.
     */
    data class UiState(
        val loading: Boolean = false,
        val scrollableListItems: List<PersonalDataItemUi> = listOf(),
        val footerVisibleItems: List<PersonalDataItemUi> = listOf(),
        val userData: UserDataUi? = null
    )

    sealed class UiIntent {
        data object SendScreenViewEvent : UiIntent()
        data class LoadUser(val openValidationPhoneProcess: Boolean) : UiIntent()
        data object PhoneValidated : UiIntent()
        data object DeleteUserClicked : UiIntent()
        data object DeleteUser : UiIntent()
        data object ClearPasswordFields : UiIntent()
        data class OnClickItem(val item: ProfileTypeItem) : UiIntent()
        data object OnEmailChanged : UiIntent()
        data object DoLogout : UiIntent()
    }

    sealed class UiAction {
        data object ShowLoginDialog : UiAction()
        data object ChangeUserEmailDialog : UiAction()
        data object DoTaskAfterLogout : UiAction()
        data class ShowSnackBarNetworkError(val retry: NoConnectionProfileRetry) : UiAction()
        data object ShowErrorSession : UiAction()
        data object ShowGenericError : UiAction()
        data object ShowTimeoutError : UiAction()
        /**
         * ShowInformationAlert is a plain class rather than a data class, so two instances compare
         * by identity; onConfirm defaults to an empty lambda that does nothing.
         */
        class ShowInformationAlert(val configuration: InformationAlert.Configuration, val onConfirm: () -> Unit = {}) :
            UiAction()

        data object ShowWrongOldPassword : UiAction()
        data object ShowSuccessSaveAlert : UiAction()
        data class NavigateToProfileForm(val profileItem: ProfileTypeItem) : UiAction()
        data class ShowValidationPhoneProcess(val whatsappDeeplink: String) : UiAction()
        data class StartSmsPhoneValidation(val args: PhoneEmailVerificationArgs) : UiAction()
    }
}
