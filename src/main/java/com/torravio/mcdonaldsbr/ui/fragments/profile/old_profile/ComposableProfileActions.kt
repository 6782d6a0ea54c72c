package com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile

import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserFormUi

/**
 * Implementers receive whole model objects rather than single field values, so each callback
 * carries the full current state of what changed.
 */
interface ComposableProfileActions {
  /**
   * Callback for when a change is made to
   * the edit-text
   */
  fun onEditTextChanged(userData: UserDataUi)

  /**
   * Callback for when a document type is changed
   */
  fun onDocumentTypeChanged(documentType: UserFormUi)


  /**
   * Callback for when user wants to validate number
   */
  fun onVerifyActionClicked(profilePhoneRowValidationType: ProfilePhoneRowValidationType)
}
