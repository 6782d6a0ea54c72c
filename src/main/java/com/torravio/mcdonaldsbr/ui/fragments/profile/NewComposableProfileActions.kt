/*
 * Callback contract that the profile UI implements to receive form events, each carrying the
 * changed UserFormUi, UserDataUi or phone row validation type. Both UserDataUi callbacks accept
 * null, so implementers must handle a missing value.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile

import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserFormUi

interface NewComposableProfileActions {
    fun onDocumentTypeChanged(documentType: UserFormUi)
    fun onEditTextChanged(userData: UserDataUi?)
    fun onVerifyActionClicked(profilePhoneRowValidationType: ProfilePhoneRowValidationType)
    fun onSelectVehicle(userData: UserDataUi?)
}
