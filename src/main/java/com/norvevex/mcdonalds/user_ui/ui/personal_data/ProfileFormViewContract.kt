/*
 * Bundles the contract for a profile form screen. UiState holds what the screen shows, UiIntent
 * carries user input and load or save requests in, and UiAction carries the save outcome back out
 * as toast data.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data

import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi

class ProfileFormViewContract {
    /**
     * Defaults describe an empty form: not loading, no item or user data, default header texts,
     * and the button disabled until something sets isButtonEnabled.
     */
    data class UiState(
        val loading: Boolean = false,
        val item: ProfileTypeItem? = null,
        val userData: UserDataUi? = null,
        val profileHeaderTexts: ProfileFormsUiText = ProfileFormsUiText(),
        val isButtonEnabled: Boolean = false,
    )

    sealed class UiIntent {
        data object Load : UiIntent()

        data class OnSelectVehicle(val userDataUi: UserDataUi) : UiIntent()

        data class DataChanged(val userDataUi: UserDataUi) : UiIntent()
        data object SaveFormData : UiIntent()
        data class DocumentTypeChanged(val documentType: String) : UiIntent()
    }

    sealed class UiAction {
        data class ShowSavedToastAndNavigateToBack(val data: CustomToastInfo) : UiAction()

        data class ShowWrongSavedToast(val data: CustomToastInfo) : UiAction()
    }
}
