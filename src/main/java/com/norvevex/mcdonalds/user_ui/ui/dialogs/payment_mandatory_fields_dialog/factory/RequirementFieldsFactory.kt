/*
 * Shows, in a fixed order, only the profile inputs whose RequiredPaymentField is in
 * mandatoryFields: first name, last name, phone, then document type and number. Each input reports
 * an edit by copying userData with that one field replaced and passing the copy to
 * actions.onEditTextChanged. The document type picker also calls onDocumentTypeChanged.
 */
package com.norvevex.mcdonalds.user_ui.ui.dialogs.payment_mandatory_fields_dialog.factory

import androidx.compose.runtime.Composable

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.RequiredPaymentField
import com.norvevex.mcdonalds.user_ui.ui.profile.composables.FirstNameProfileEditText
import com.norvevex.mcdonalds.user_ui.ui.profile.composables.ProfileDocumentEditText
import com.norvevex.mcdonalds.user_ui.ui.profile.composables.ProfileDocumentType
import com.norvevex.mcdonalds.user_ui.ui.profile.composables.ProfilePhoneRow
import com.norvevex.mcdonalds.user_ui.ui.profile.composables.ProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_ui.ui.profile.composables.SurnameProfileEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataFormUi
import com.norvevex.mcdonalds.user_ui.ui.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.ui.profile.model.UserDocumentFormUi
import com.norvevex.mcdonalds.user_ui.ui.profile.model.UserDocumentTypeFormUi
import com.norvevex.mcdonalds.user_ui.ui.profile.model.UserPhoneFormUi

/**
 * Each field shown must already hold its form model type, or its cast throws ClassCastException.
 * Only contains is checked, so duplicates in mandatoryFields change nothing and an empty list
 * shows nothing.
 */
@Composable
fun RequirementFieldsFactory(
    mandatoryFields: List<RequiredPaymentField>,
    userData: UserDataUi,
    actions: RequireFieldsActions,
) {
    if (mandatoryFields.contains(RequiredPaymentField.FirstName)) {
        // The copy starts from the userData of this composition. The caller must pass the updated
        // UserDataUi back in, or a later edit to another field builds on old data and drops this
        // change.
        FirstNameProfileEditText(userData.firstName as UserDataFormUi) {
            actions.onEditTextChanged(userData.copy(firstName = it))
        }
    }

    if (mandatoryFields.contains(RequiredPaymentField.LastName)) {
        SurnameProfileEditText(userData.lastName as UserDataFormUi) {
            actions.onEditTextChanged(userData.copy(lastName = it))
        }
    }

    if (mandatoryFields.contains(RequiredPaymentField.PhoneSuffix)) {
        // Validation type changes are ignored here
        ProfilePhoneRow(userData.phone as UserPhoneFormUi, ProfilePhoneRowValidationType.None, {}) {
            actions.onEditTextChanged(userData.copy(phone = it))
        }
    }

    if (mandatoryFields.contains(RequiredPaymentField.Document)) {
        ProfileDocumentType(documentNameUiModel = userData.documentName as UserDocumentTypeFormUi) {
            actions.onEditTextChanged(
                userData.copy(
                    documentName = it,
                )
            )
            // Runs after onEditTextChanged, so the full user data update is sent before the type
            // change is reported.
            actions.onDocumentTypeChanged(it)
        }

        // The number field appears only with the type picker, under the same Document requirement.
        ProfileDocumentEditText(documentUiModel = userData.documentNumber as UserDocumentFormUi) {
            actions.onEditTextChanged(userData.copy(documentNumber = it))
        }
    }
}
