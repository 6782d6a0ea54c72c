/*
 * Defines the callbacks the mandatory payment fields form uses to report edits: an updated user
 * data snapshot, or a chosen document type.
 */
package com.norvevex.mcdonalds.user_ui.composables.dialogs.payment_mandatory_fields_dialog.factory

import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDocumentTypeFormUi

interface RequireFieldsActions {
    fun onDocumentTypeChanged(form: UserDocumentTypeFormUi)
    fun onEditTextChanged(userData: UserDataUi)
}
