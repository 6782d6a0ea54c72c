/*
 * Declares the callbacks a profile screen raises for verify taps on a phone row, field edits,
 * document-type changes and vehicle selection, passing updated UserDataUi where relevant.
 */
package com.norvevex.mcdonalds.user_ui.profile

import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi

interface NewComposableProfileActions {
    fun onVerifyActionClicked(profilePhoneRowValidationType: ProfilePhoneRowValidationType)
    fun onEditTextChanged(userData: UserDataUi)
    fun onDocumentTypeChanged(documentType: String)
    fun onSelectVehicle(userData: UserDataUi)
}
