/*
 * Renders the editable profile form as a fixed sequence of field composables, all fed from one
 * UserDataUi snapshot. Each editor reports an edit by copying the whole snapshot with one field
 * replaced and handing it to actions.onEditTextChanged, so the caller owns the state and
 * recomposes this function with the new data. The country is shown read-only, and the three
 * password editors appear only when showPasswordFields is true.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.EmailProfileEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.FirstNameProfileEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.GenderProfileDropDown
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfileBirthDatePicker
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfileCountryText
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfileDocumentEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfileDocumentType
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRow
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.SurnameProfileEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataPasswordFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi

import timber.log.Timber

@Composable
fun ProfileItemsFactory(
    userData: UserDataUi,
    actions: ComposableProfileActions,
    showPasswordFields: Boolean,
    profilePhoneRowValidationType: ProfilePhoneRowValidationType,
) {
    Timber.d("UserData: --> $userData")
    // Every callback copies from the userData captured in this composition, so the snapshot sent
    // upward always carries the other fields as they were last rendered.
    FirstNameProfileEditText(userData.firstName) {
        actions.onEditTextChanged(userData.copy(firstName = it))
    }
    SurnameProfileEditText(userData.lastName) {
        actions.onEditTextChanged(userData.copy(lastName = it))
    }
    EmailProfileEditText(userData.email) {
        actions.onEditTextChanged(userData.copy(email = it))
    }
    GenderProfileDropDown(userData.gender) {
        actions.onEditTextChanged(userData.copy(gender = it))
    }
    ProfileBirthDatePicker(userData.birthDate) {
        actions.onEditTextChanged(userData.copy(birthDate = it))
    }
    ProfileCountryText(userData.country)
    ProfileDocumentType(userData.documentName) {
        // A document type change goes out twice, first as an ordinary data change and then through
        // onDocumentTypeChanged with the same value.
        actions.onEditTextChanged(userData.copy(documentName = it))
        (actions::onDocumentTypeChanged.invoke(it))
    }
    ProfileDocumentEditText(userData.documentNumber) {
        actions.onEditTextChanged(userData.copy(documentNumber = it))
    }
    ProfilePhoneRow(
        phoneForm = userData.phone,
        profilePhoneRowValidationType = profilePhoneRowValidationType,
        onVerifyActionClicked = actions::onVerifyActionClicked
    ) {
        actions.onEditTextChanged(userData.copy(phone = it))
    }

    if (showPasswordFields) {
        OldProfilePasswordEditText(
            userData.oldCurrentPassword,
            label = stringResource(id = R.string.profile_text_current_password)
        ) {
            // The password editor reports a UserDataFormUi, which must be converted before it fits
            // the password fields of UserDataUi.
            actions.onEditTextChanged(userData.copy(currentPassword = it.toUserDataPasswordFormUi()))
        }
        OldProfilePasswordEditText(
            userData.oldNewPassword,
            label = stringResource(id = R.string.profile_text_new_password)
        ) {
            actions.onEditTextChanged(userData.copy(newPassword = it.toUserDataPasswordFormUi()))
        }
        OldProfilePasswordEditText(
            userData.oldConfirmPassword,
            label = stringResource(id = R.string.n_register_text_confirm_password)
        ) {
            actions.onEditTextChanged(userData.copy(confirmPassword = it.toUserDataPasswordFormUi()))
        }
    }
}

/**
 * Copies value, error and required unchanged but always starts extraErrorMessages as an empty
 * list, so any extra messages on the target field are dropped by an edit.
 */
fun UserDataFormUi.toUserDataPasswordFormUi(): UserDataPasswordFormUi =
    UserDataPasswordFormUi(
        value = this.value, error = this.error, required = this.required, extraErrorMessages = listOf()
    )
