package com.torravio.mcdonaldsbr.ui.fragments.profile

import com.norvevex.mcdonalds.user_ui.old_ui.profile.composables.ProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserFormUi

/**
 * Callbacks a profile screen forwards to its host; userData arguments may be null, so
 * implementations must handle a missing value.
 */
interface NewComposableProfileActions {
    fun onDocumentTypeChanged(documentType: UserFormUi)
    fun onEditTextChanged(userData: UserDataUi?)
    fun onVerifyActionClicked(profilePhoneRowValidationType: ProfilePhoneRowValidationType)
    fun onSelectVehicle(userData: UserDataUi?)
}
