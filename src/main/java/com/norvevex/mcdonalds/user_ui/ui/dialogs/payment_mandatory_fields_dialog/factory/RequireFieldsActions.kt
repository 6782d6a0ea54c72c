/*
 * Callbacks through which the required payment fields form reports edits: the whole updated user
 * data, and document type changes separately.
 */
package com.norvevex.mcdonalds.user_ui.ui.dialogs.payment_mandatory_fields_dialog.factory

import com.norvevex.mcdonalds.user_ui.ui.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.ui.profile.model.UserFormUi

interface RequireFieldsActions {
    fun onEditTextChanged(userData: UserDataUi)
    fun onDocumentTypeChanged(form: UserFormUi)
}
