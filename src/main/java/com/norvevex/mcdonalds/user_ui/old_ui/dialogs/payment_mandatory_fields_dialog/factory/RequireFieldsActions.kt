/*
 * Callback contract through which the required-fields form reports an edited user record and a
 * newly picked document type.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.dialogs.payment_mandatory_fields_dialog.factory

import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserFormUi

interface RequireFieldsActions {
    fun onDocumentTypeChanged(form: UserFormUi)
    fun onEditTextChanged(userData: UserDataUi)
}
