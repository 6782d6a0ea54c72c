/*
 * Shows only the profile inputs named in the mandatory fields, always in a fixed order: first
 * name, last name, phone, then document type and number. Each input's change makes a copy of the
 * incoming user data with just that field replaced and passes it to the actions. The caller must
 * therefore feed the updated data back in for edits to persist.
 */
package com.norvevex.mcdonalds.user_ui.composables.dialogs.payment_mandatory_fields_dialog.factory

import androidx.compose.runtime.Composable

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.RequiredPaymentField
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.FirstNameProfileEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfileDocumentEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfileDocumentType
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRow
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.SurnameProfileEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi

@Composable
fun RequirementFieldsFactory(
    mandatoryFields: List<RequiredPaymentField>,
    userData: UserDataUi,
    actions: RequireFieldsActions,
) {
    // Only membership is tested, so the order of mandatoryFields and any duplicates in it do not
    // change what shows or in which order.
    if (mandatoryFields.contains(RequiredPaymentField.FirstName)) {
        FirstNameProfileEditText(
            item = userData.firstName,
            onItemChanged = { form ->
                actions.onEditTextChanged(userData.copy(firstName = form))
            }
        )
    }

    if (mandatoryFields.contains(RequiredPaymentField.LastName)) {
        SurnameProfileEditText(
            item = userData.lastName,
            onItemChanged = { form ->
                actions.onEditTextChanged(userData.copy(lastName = form))
            }
        )
    }

    if (mandatoryFields.contains(RequiredPaymentField.PhoneSuffix)) {
        // Validation type changes are ignored here
        ProfilePhoneRow(
            userData.phone,
            ProfilePhoneRowValidationType.None,
            {},
            { phoneForm ->
                actions.onEditTextChanged(userData.copy(phone = phoneForm))
            }
        )
    }

    if (mandatoryFields.contains(RequiredPaymentField.Document)) {
        // A document type change is reported twice. First a userData copy with the new
        // documentName goes to onEditTextChanged, then the form alone goes to
        // onDocumentTypeChanged, in that order.
        ProfileDocumentType(
            item = userData.documentName,
            onItemChanged = { form ->
                actions.onEditTextChanged(userData.copy(documentName = form))
                actions.onDocumentTypeChanged(form)
            }
        )
        // Both document inputs share one flag, so the number field never appears without the type
        // picker.
        ProfileDocumentEditText(
            item = userData.documentNumber,
            onItemChanged = { numberForm ->
                actions.onEditTextChanged(userData.copy(documentNumber = numberForm))
            }
        )
    }
}
