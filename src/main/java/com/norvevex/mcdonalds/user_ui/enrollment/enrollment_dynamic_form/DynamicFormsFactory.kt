/*
 * Renders the input fields for one step of a dynamic enrollment form. It picks a composable from
 * the screen's type, and for names and documents it shows each field only when the screen's field
 * list contains that field's code. The functions keep no state of their own. Most edits go back
 * through the actions object as a copy of userData with one field replaced, so the caller holds
 * the data and recomposes with the new value. Phone and document type changes use their own
 * callbacks instead.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import com.norvevex.mcdonalds.configuration_domain.app_config.DynamicFieldCode
import com.norvevex.mcdonalds.configuration_domain.app_config.EnrollmentTypeScreen
import com.norvevex.mcdonalds.core_domain.domain.extensions.formatToDatePattern
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing2
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PhoneRowEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PhoneRowEditTextConfig
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.FirstNameProfileEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfileBirthDatePicker
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfileDocumentEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfileDocumentType
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.SurnameProfileEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi

/**
 * Chooses the form from the screen type. None, and any type not listed below, renders nothing.
 */
@Composable
fun DynamicFormsFactory(
    currentScreen: DynamicScreenEnrollment,
    userData: UserDataUi,
    actions: EnrollmentDynamicFormsActions,
) {
    when (currentScreen.type) {
        EnrollmentTypeScreen.None -> Unit
        EnrollmentTypeScreen.Name ->
            DynamicFormNames(currentScreen = currentScreen, userData = userData, actions = actions)

        // The phone form receives no screen, so the screen's field list does not filter it.
        EnrollmentTypeScreen.Phone -> DynamicFormPhone(userData, actions)

        EnrollmentTypeScreen.Document ->
            DynamicFormDocument(currentScreen = currentScreen, userData = userData, actions = actions)

        // The picked date is run through formatToDatePattern before it is stored, so the birth
        // date in userData holds the formatted text and not the picker's raw value.
        EnrollmentTypeScreen.BirthDate -> ProfileBirthDatePicker(item = userData.birthDate) {
            actions.onEditTextChanged(userData.copy(birthDate = it.copy(value = it.value.formatToDatePattern())))
        }
        else -> {
            //no-op
        }
    }
}

/**
 * Each of the two inputs sits inside a Visible check on whether the screen's field list contains
 * its code. The same modifier goes to both inputs.
 */
@Composable
fun DynamicFormNames(
    modifier: Modifier = Modifier,
    currentScreen: DynamicScreenEnrollment,
    userData: UserDataUi,
    actions: EnrollmentDynamicFormsActions,
    focusManager: FocusManager = LocalFocusManager.current,
) {

    Visible(currentScreen.fields.contains(DynamicFieldCode.Name)) {
        // The Next key moves focus down, toward the surname input when it is shown. The surname
        // input sets no keyboard action of its own.
        FirstNameProfileEditText(
            modifier = modifier,
            item = userData.firstName,
            imeAction = ImeAction.Next,
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),

            ) { actions.onEditTextChanged(userData.copy(firstName = it)) }
    }
    Visible(currentScreen.fields.contains(DynamicFieldCode.LastName)) {
        SurnameProfileEditText(
            modifier = modifier,
            item = userData.lastName,
        ) { actions.onEditTextChanged(userData.copy(lastName = it)) }
    }
}

/**
 * Passes the stored prefix, number, error and mask to the phone row, using a default config.
 */
@Composable
fun DynamicFormPhone(userData: UserDataUi, actions: EnrollmentDynamicFormsActions) {
    // The change callback ignores its first argument and forwards only the second to
    // onPhoneChanged. The phone is not copied into userData here.
    PhoneRowEditText(
        prefix = userData.phone.prefix,
        modifier = Modifier.padding(horizontal = spacing16),
        suffix = userData.phone.value,
        error = userData.phone.error,
        mask = userData.phone.mask,
        config = PhoneRowEditTextConfig()
    ) { _, phone ->
        actions.onPhoneChanged(phone)
    }
}

@Composable
fun DynamicFormDocument(
    modifier: Modifier = Modifier,
    currentScreen: DynamicScreenEnrollment,
    userData: UserDataUi,
    actions: EnrollmentDynamicFormsActions,
) {
    // Lays out the document type selector and the number input side by side, 8 apart and
    // top-aligned by default.
    Row(
        modifier
            .padding(horizontal = spacing16, vertical = spacing2),
        Arrangement.spacedBy(spacing8),
        Alignment.Top,

        ) {
        Visible(currentScreen.fields.contains(DynamicFieldCode.DocumentType)) {
            // Both children take weight 1, so when both are visible they split the row width
            // equally.
            ProfileDocumentType(modifier.weight(1F), userData.documentName) {
                // A null selected id becomes an empty string, so onDocumentTypeChanged never
                // receives null.
                actions.onDocumentTypeChanged(it.integrationIMIDSelected.orEmpty())
            }
        }

        Visible(currentScreen.fields.contains(DynamicFieldCode.Cpf)) {
            // This input overrides the row's Top alignment with Bottom alignment and adds 4 of top
            // padding.
            ProfileDocumentEditText(
                modifier.weight(1f).padding(top = spacing4).align(Alignment.Bottom),
                userData.documentNumber
            ) { actions.onEditTextChanged(userData.copy(documentNumber = it)) }
        }
    }
}
