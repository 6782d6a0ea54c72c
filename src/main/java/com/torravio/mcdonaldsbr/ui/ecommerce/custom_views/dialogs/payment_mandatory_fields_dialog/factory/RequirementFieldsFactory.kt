/*
 * Renders an input only for each required payment field found in the list, always in a fixed
 * order: first name, last name, phone, then document type and number together. Every edit is
 * reported as a copy of the passed user data with one field replaced. The caller must store that
 * copy and recompose with it, or later edits would start from stale data.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.payment_mandatory_fields_dialog.factory

import androidx.compose.runtime.Composable
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.RequiredPaymentField
import com.norvevex.mcdonalds.user_ui.ui.profile.composables.FirstNameProfileEditText
import com.norvevex.mcdonalds.user_ui.ui.profile.composables.ProfileDocumentEditText
import com.norvevex.mcdonalds.user_ui.ui.profile.composables.ProfileDocumentType
import com.norvevex.mcdonalds.user_ui.ui.profile.composables.ProfilePhoneRow
import com.norvevex.mcdonalds.user_ui.ui.profile.composables.SurnameProfileEditText
import com.norvevex.mcdonalds.user_ui.ui.profile.model.UserDataFormUi
import com.norvevex.mcdonalds.user_ui.ui.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.ui.profile.model.UserDocumentFormUi
import com.norvevex.mcdonalds.user_ui.ui.profile.model.UserDocumentTypeFormUi
import com.norvevex.mcdonalds.user_ui.ui.profile.model.UserPhoneFormUi

@Composable
fun RequirementFieldsFactory(
    mandatoryFields: List<RequiredPaymentField>,
    userData: UserDataUi,
    actions: RequireFieldsActions
) {
    // An empty list draws nothing; duplicates and list order change nothing, since only membership
    // is tested.
    if (mandatoryFields.contains(RequiredPaymentField.FirstName)) {
        // Precondition: each cast field must already hold its form subtype, or the cast throws
        // ClassCastException.
        FirstNameProfileEditText(userData.firstName as UserDataFormUi) { form ->
            actions.onEditTextChanged(userData.copy(firstName = form))
        }
    }
    if (mandatoryFields.contains(RequiredPaymentField.LastName)) {
        SurnameProfileEditText(userData.lastName as UserDataFormUi) { form ->
            actions.onEditTextChanged(userData.copy(lastName = form))
        }
    }
    if (mandatoryFields.contains(RequiredPaymentField.PhoneSuffix)) {
        // The explanation is hidden and the info click does nothing.
        ProfilePhoneRow(
            phone = userData.phone as UserPhoneFormUi,
            showExplanation = false,
            onInfoClick = {},
            onUpdate = { actions.onEditTextChanged(userData.copy(phone = it)) }
        )
    }
    if (mandatoryFields.contains(RequiredPaymentField.Document)) {
        ProfileDocumentType(userData.documentName as UserDocumentTypeFormUi) { form ->
            actions.onEditTextChanged(userData.copy(documentName = form))
            // Runs after the full user copy is sent, so the host gets the new document type twice,
            // whole record first.
            actions.onDocumentTypeChanged(form)
        }
        ProfileDocumentEditText(userData.documentNumber as UserDocumentFormUi) { form ->
            actions.onEditTextChanged(userData.copy(documentNumber = form))
        }
    }
}
