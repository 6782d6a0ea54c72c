/*
 * Lays out the profile form as a fixed sequence of field composables, each fed one property of the
 * hoisted userData, cast to the form model type that composable expects. Edits flow back up rather
 * than being stored here. Every change callback builds a copy of userData with only that property
 * replaced and hands it to actions.onEditTextChanged, so the caller owns the state and recomposes
 * with the new value. The country is shown without a change callback, and the document type also
 * notifies a second action. The three password fields appear only when the caller asks for them.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile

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
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePasswordEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRow
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.SurnameProfileEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDocumentFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDocumentTypeFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserPhoneFormUi
import timber.log.Timber

/**
 * Emits its children straight into the caller's layout without a container of its own, so how they
 * are arranged depends on the parent that wraps this call.
 */
@Composable
fun ProfileItemsFactory(
  userData: UserDataUi,
  actions: ComposableProfileActions,
  showPasswordFields: Boolean,
  profilePhoneRowValidationType: ProfilePhoneRowValidationType,
) {
  // Logs a marker on every recomposition, without any of the userData field values.
  Timber.d("UserData: --> recomposed")
  // Each cast requires the property to hold that form type at runtime, otherwise a
  // ClassCastException is thrown during composition.
  FirstNameProfileEditText(
    userData.firstName as UserDataFormUi
  ) {
    // The copy keeps every other property from the userData captured in this composition; typing
    // into this field changes only firstName in the object passed up.
    actions.onEditTextChanged(
      newUserData = userData.copy(firstName = it)
    )
  }

  SurnameProfileEditText(
    userData.lastName as UserDataFormUi
  ) {
    actions.onEditTextChanged(
      newUserData = userData.copy(lastName = it)
    )
  }

  EmailProfileEditText(
    userData.email as UserDataFormUi
  ) {
    actions.onEditTextChanged(
      newUserData = userData.copy(email = it)
    )
  }

  GenderProfileDropDown(
    userData.gender as UserDataFormUi
  ) {
    actions.onEditTextChanged(
      newUserData = userData.copy(gender = it)
    )
  }

  ProfileBirthDatePicker(
    userData.birthDate as UserDataFormUi
  ) {
    actions.onEditTextChanged(
      newUserData = userData.copy(birthDate = it)
    )
  }

  // No change lambda is passed, so the country cannot be edited from this form.
  ProfileCountryText(userData.country as UserDataFormUi)

  ProfileDocumentType(
    userData.documentName as UserDocumentTypeFormUi
  ) {
    actions.onEditTextChanged(
      newUserData = userData.copy(documentName = it)
    )

    // Runs after the whole-form update and receives the same selected document type value.
    actions.onDocumentTypeChanged(
      newUserDataDocType = it
    )
  }

  ProfileDocumentEditText(
    documentError = userData.documentNumber as UserDocumentFormUi,
  ) {
    actions.onEditTextChanged(
      newUserData = userData.copy(documentNumber = it)
    )
  }

  ProfilePhoneRow(
    phoneData = userData.phone as UserPhoneFormUi,
    profilePhoneRowValidationType = profilePhoneRowValidationType,
    onVerificationCodeClicked = actions::onVerifyActionClicked,
  ) {
    actions.onEditTextChanged(
      newUserData = userData.copy(phone = it)
    )
  }

  // When false, the password composables are not emitted at all, and their userData values are
  // left untouched.
  if (showPasswordFields) {

    ProfilePasswordEditText(
      passwordError = userData.currentPassword as UserDataFormUi,
      label = stringResource(id = R.string.profile_text_current_password),
    ) {
      actions.onEditTextChanged(
        newUserData = userData.copy(currentPassword = it)
      )
    }

    ProfilePasswordEditText(
      passwordError = userData.newPassword as UserDataFormUi,
      label = stringResource(id = R.string.profile_text_new_password),
    ) {
      actions.onEditTextChanged(
        newUserData = userData.copy(newPassword = it)
      )
    }

    ProfilePasswordEditText(
      passwordError = userData.confirmPassword as UserDataFormUi,
      label = stringResource(id = R.string.n_register_text_confirm_password),
    ) {
      actions.onEditTextChanged(
        newUserData = userData.copy(confirmPassword = it)
      )
    }
  }
}
