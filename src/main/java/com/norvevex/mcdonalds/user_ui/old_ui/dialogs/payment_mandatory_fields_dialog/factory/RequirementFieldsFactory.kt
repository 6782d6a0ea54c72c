/*
 * Renders, for each required payment field in the list, the matching profile input bound to
 * userData, in a fixed order: first name, last name, phone, then document type and number. Every
 * input's change callback copies userData with only that field replaced and hands the copy to
 * actions.onEditTextChanged. Nothing is stored here, so an input shows a change only after the
 * caller passes the new userData back.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.dialogs.payment_mandatory_fields_dialog.factory

import androidx.compose.runtime.Composable

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.RequiredPaymentField
import com.norvevex.mcdonalds.user_ui.old_ui.profile.composables.FirstNameProfileEditText
import com.norvevex.mcdonalds.user_ui.old_ui.profile.composables.ProfileDocumentEditText
import com.norvevex.mcdonalds.user_ui.old_ui.profile.composables.ProfileDocumentType
import com.norvevex.mcdonalds.user_ui.old_ui.profile.composables.ProfilePhoneRow
import com.norvevex.mcdonalds.user_ui.old_ui.profile.composables.ProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_ui.old_ui.profile.composables.SurnameProfileEditText
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserDataFormUi
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserDocumentFormUi
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserDocumentTypeFormUi
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserPhoneFormUi

@Composable
fun RequirementFieldsFactory(
    mandatoryFields: List<RequiredPaymentField>,
    userData: UserDataUi,
    actions: RequireFieldsActions
) {
    // A field absent from mandatoryFields is not shown. An empty list renders nothing, and
    // repeated entries still render only one input.
    if (mandatoryFields.contains(RequiredPaymentField.FirstName)) {
        // Precondition: firstName must hold a UserDataFormUi, or the cast throws
        // ClassCastException during composition.
        FirstNameProfileEditText(item = userData.firstName as UserDataFormUi, onItemChanged = {
            actions.onEditTextChanged(userData.copy(firstName = it))
        })
    }

    if (mandatoryFields.contains(RequiredPaymentField.LastName)) {
        SurnameProfileEditText(item = userData.lastName as UserDataFormUi, onItemChanged = {
            actions.onEditTextChanged(userData.copy(lastName = it))
        })
    }

    if (mandatoryFields.contains(RequiredPaymentField.PhoneSuffix)) {
        // Phone changes arrive only through onItemChanged; the verify callback is a no-op, so
        // validation is off here.
        ProfilePhoneRow(
            item = userData.phone as UserPhoneFormUi,
            profilePhoneRowValidationType = ProfilePhoneRowValidationType.None,
            verifyActionClicked = {},
            onItemChanged = {
                actions.onEditTextChanged(userData.copy(phone = it))
            })
    }

    // One Document entry yields two inputs, the type picker and the number field.
    if (mandatoryFields.contains(RequiredPaymentField.Document)) {
        // A type pick first reports the updated userData, then passes only the picked type form
        // through onDocumentTypeChanged.
        ProfileDocumentType(item = userData.documentName as UserDocumentTypeFormUi, onItemChanged = {
            actions.onEditTextChanged(userData.copy(documentName = it))
            actions.onDocumentTypeChanged(it)
        })

        // Number edits report only through onEditTextChanged.
        ProfileDocumentEditText(item = userData.documentNumber as UserDocumentFormUi, onItemChanged = {
            actions.onEditTextChanged(userData.copy(documentNumber = it))
        })
    }
}
