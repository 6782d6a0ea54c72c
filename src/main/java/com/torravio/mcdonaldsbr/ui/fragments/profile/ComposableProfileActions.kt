/*
 * Callbacks a profile UI raises: edited user data, a verify tap carrying the phone row validation
 * type, and a changed document type.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile

import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserFormUi

interface ComposableProfileActions {
    fun onEditTextChanged(userData: UserDataUi)
    fun onVerifyActionClicked(profilePhoneRowValidationType: ProfilePhoneRowValidationType)
    fun onDocumentTypeChanged(documentType: UserFormUi)
}
