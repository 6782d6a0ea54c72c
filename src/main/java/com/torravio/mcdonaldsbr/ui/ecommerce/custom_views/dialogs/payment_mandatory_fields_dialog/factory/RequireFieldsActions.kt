/*
 * Callbacks a host implements to receive edits from the required payment fields: whole-user
 * updates and document-type changes.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.payment_mandatory_fields_dialog.factory

import com.norvevex.mcdonalds.user_ui.ui.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.ui.profile.model.UserFormUi

interface RequireFieldsActions {
    fun onEditTextChanged(userData: UserDataUi)
    fun onDocumentTypeChanged(userDataUi: UserFormUi)
}
