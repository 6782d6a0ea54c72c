package com.norvevex.mcdonalds.user_ui.ui.profile.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType

import com.norvevex.mcdonalds.configuration_domain.countries.country.Brazil
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.utils.annotated.addClickableText
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen14
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHyperlink
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleEditText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableAnnotatedText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.user_ui.ui.compose.widgets.formFields.CountryEditText
import com.norvevex.mcdonalds.user_ui.ui.compose.widgets.formFields.DateFormField
import com.norvevex.mcdonalds.user_ui.ui.compose.widgets.formFields.DocumentEditText
import com.norvevex.mcdonalds.user_ui.ui.compose.widgets.formFields.DocumentTypeDropDown
import com.norvevex.mcdonalds.user_ui.ui.compose.widgets.formFields.EmailEditText
import com.norvevex.mcdonalds.user_ui.ui.compose.widgets.formFields.FirstNameEditText
import com.norvevex.mcdonalds.user_ui.ui.compose.widgets.formFields.GenderDropDown
import com.norvevex.mcdonalds.user_ui.ui.compose.widgets.formFields.PasswordEditText
import com.norvevex.mcdonalds.user_ui.ui.compose.widgets.formFields.PhoneRowEditText
import com.norvevex.mcdonalds.user_ui.ui.compose.widgets.formFields.SurnameEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataFormUi
import com.norvevex.mcdonalds.user_ui.ui.profile.model.UserDocumentFormUi
import com.norvevex.mcdonalds.user_ui.ui.profile.model.UserDocumentTypeFormUi
import com.norvevex.mcdonalds.user_ui.ui.profile.model.UserFormUi
import com.norvevex.mcdonalds.user_ui.ui.profile.model.UserPhoneFormUi

/**
 * Minimum age, in years, used as the birth date field's error description while no date is set.
 */
const val MIN_AGE = 18

/**
 * FirstName Edit Text
 *
 * @param item The item
 * @param onItemChanged The OnItemChanged callback
 */
@Composable
fun FirstNameProfileEditText(item: UserDataFormUi, onItemChanged: (UserFormUi) -> Unit) =
    FirstNameEditText(
        value = item.value,
        modifier = Modifier.padding(horizontal = spacing24, vertical = spacing4),
        error = item.error,
    ) {
        // Each change emits a copy of the item with the new value; error and other fields are kept
        // unchanged.
        onItemChanged(item.copy(value = it))
    }

/**
 * Surname Edit Text
 *
 * @param item The item
 * @param onItemChanged The OnItemChanged callback
 */
@Composable
fun SurnameProfileEditText(item: UserDataFormUi, onItemChanged: (UserFormUi) -> Unit) =
    SurnameEditText(
        value = item.value,
        modifier = Modifier.padding(horizontal = spacing24, vertical = spacing4),
        error = item.error
    ) {
        onItemChanged(item.copy(value = it))
    }

/**
 * Email Edit Text
 *
 * @param item The item
 * @param onItemChanged The OnItemChanged callback
 */
@Composable
fun EmailProfileEditText(item: UserDataFormUi, onItemChanged: (UserFormUi) -> Unit) =
    EmailEditText(
        modifier = Modifier.padding(horizontal = spacing24, vertical = spacing4),
        value = item.value,
        error = item.error,
        isEditable = false
    ) {
        // The field is not editable, so this callback only keeps the signature shared with the
        // other fields.
        onItemChanged(item.copy(value = it))
    }

/**
 * Gender Drop Down
 *
 * @param item The item
 * @param onItemChanged The OnItemChanged callback
 */
@Composable
fun GenderProfileDropDown(item: UserDataFormUi, onItemChanged: (UserFormUi) -> Unit) {
    GenderDropDown(
        modifier = Modifier.padding(horizontal = spacing24, vertical = spacing4),
        selected = item.value,
    ) {
        onItemChanged(item.copy(value = it))
    }
}

/**
 * Birth Date Picker
 *
 * @param item The item
 * @param onItemChanged The OnItemChanged callback
 */
@Composable
fun ProfileBirthDatePicker(item: UserDataFormUi, onItemChanged: (UserFormUi) -> Unit) {
    DateFormField(
        modifier = Modifier.padding(horizontal = spacing24),
        selectedDate = item.value,
        errorContentDescription = if (item.value.isEmpty()) MIN_AGE else 0,
        error = item.error
    ) {
        // The picked date replaces the value as given; no age check happens here.
        onItemChanged(item.copy(value = it))
    }
}

/**
 * Country Edit Text
 *
 * @param item The item
 */
@Composable
fun ProfileCountryText(item: UserDataFormUi) = CountryEditText(
    modifier = Modifier.padding(horizontal = spacing24, vertical = spacing4),
    country = item.value
)

/**
 * Document Type
 *
 * @param item The item
 * @param onItemChanged The OnItemChanged callback
 */
@Composable
fun ProfileDocumentType(item: UserDocumentTypeFormUi, onItemChanged: (UserFormUi) -> Unit) {
    DocumentTypeDropDown(
        selectedType = item.value,
        types = item.types.map { it.type },
        countryCode = item.country?.code.orElse { Brazil.countryCode },
        modifier = Modifier.padding(horizontal = spacing24, vertical = spacing4),
        obtainValue = { selectedValue ->
            val selectedIntegrationIMID =
                item.types.firstOrNull { it.type == selectedValue }?.integrationIMID
            onItemChanged(
                item.copy(
                    value = selectedValue,
                    integrationIMID = selectedIntegrationIMID.orEmpty()
                )
            )
        }
    )
}

/**
 * Document Edit Text
 *
 * @param item The item
 * @param onItemChanged The OnItemChanged callback
 */
@Composable
fun ProfileDocumentEditText(item: UserDocumentFormUi, onItemChanged: (UserFormUi) -> Unit) {
    DocumentEditText(
        modifier = Modifier.padding(horizontal = spacing24, vertical = spacing4),
        value = item.value,
        error = item.error,
        keyboardType = if (item.onlyNumbers) KeyboardType.Number else KeyboardType.Text,
        mask = item.mask,
        documentEditable = item.documentEditable
    ) {
        onItemChanged(item.copy(value = it))
    }
}

/**
 * Phone Row
 *
 * @param item The User Form
 * @param profilePhoneRowValidationType The Phone Validation Type
 * @param verifyActionClicked The click listener
 * @param onItemChanged The OnItemChanged callback
 */
@Composable
fun ProfilePhoneRow(
    item: UserPhoneFormUi,
    profilePhoneRowValidationType: ProfilePhoneRowValidationType,
    verifyActionClicked: (ProfilePhoneRowValidationType) -> Unit,
    onItemChanged: (UserFormUi) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(horizontal = spacing24, vertical = spacing4)
    ) {
        // Computed once per composition and shared by the edit text and the status row so both
        // agree on whether validation is on.
        val isPhoneValidationActive = profilePhoneRowValidationType.isPhoneVerificationActive()
        ProfilePhoneEditText(
            item = item,
            isEnablePhoneValidation = isPhoneValidationActive,
            onItemChanged = onItemChanged
        )
        // The status row appears when the item itself demands verification even if the validation
        // type is inactive, and also when a channel is active for a phone that does not require
        // it.
        if (item.phoneVerificationRequired || isPhoneValidationActive) {
            Spacer(modifier = Modifier.height(dimen8))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
            ) {
                ValidatedPhoneText(phoneIsVerified = item.phoneIsVerified)
                // The weighted spacer pushes the action link to the end of the row, after the
                // status text.
                Spacer(modifier = Modifier.weight(1f))
                // The action link shows for Whatsapp and Sms in any state.
                if (profilePhoneRowValidationType == ProfilePhoneRowValidationType.Whatsapp || profilePhoneRowValidationType == ProfilePhoneRowValidationType.Sms) {
                    StartPhoneValidationButton(
                        profilePhoneRowValidationType = profilePhoneRowValidationType,
                        phoneIsVerified = item.phoneIsVerified,
                        verifyActionClicked = verifyActionClicked
                    )
                }
            }
        }
    }
}

/**
 * Start Phone Validation Button
 *
 * @param profilePhoneRowValidationType The Phone Validation Type
 * @param phoneIsVerified If the phone has been validated
 * @param verifyActionClicked The click listener
 */
@Composable
private fun StartPhoneValidationButton(
    profilePhoneRowValidationType: ProfilePhoneRowValidationType,
    phoneIsVerified: Boolean,
    verifyActionClicked: (ProfilePhoneRowValidationType) -> Unit
) {
    // The same tag must reach both addClickableText and DrawableAnnotatedText, since clicks are
    // resolved by matching this annotation tag.
    val tag = "click"
    val annotatedText = buildAnnotatedString {
        addClickableText(
            context = LocalContext.current,
            tag = tag,
            text = if (phoneIsVerified) {
                stringResource(R.string.profile_phone_verified_sms_action)
            } else {
                stringResource(R.string.profile_phone_verified_action)
            }
        )
    }
    DrawableAnnotatedText(
        annotatedText,
        tag,
        style = typoCaptionHyperlink
    ) { verifyActionClicked(profilePhoneRowValidationType) }
}

/**
 * Profile Phone Edit Text
 *
 * @param item The Item
 * @param isEnablePhoneValidation if we need to validate the phone
 * @param onItemChanged The OnItemChanged callback
 */
@Composable
private fun ProfilePhoneEditText(
    item: UserPhoneFormUi,
    isEnablePhoneValidation: Boolean,
    onItemChanged: (UserFormUi) -> Unit
) {
    PhoneRowEditText(
        prefix = item.prefix,
        value = item.value,
        error = item.error,
        mask = item.mask,
        isEnable = !item.phoneVerificationRequired && !isEnablePhoneValidation
    ) { _, value -> onItemChanged(item.copy(value = value)) }
}

/**
 * Profile Validated Phone
 *
 * @param phoneIsVerified If the phone has been validated
 */
@Composable
private fun ValidatedPhoneText(phoneIsVerified: Boolean) {
    val phoneValidationMessage = if (phoneIsVerified) {
        stringResource(R.string.profile_phone_verified_text)
    } else {
        stringResource(R.string.profile_phone_not_verified_text)
    }
    // Icon and message switch on the same flag, so a check always pairs with the verified text and
    // a cross with the not-verified one.
    val icon = if (phoneIsVerified) R.drawable.ic_check_profile else R.drawable.ic_cross_profile
    DrawableText(
        text = phoneValidationMessage,
        textConfiguration = DrawableTextConfiguration.TextConfiguration(
            style = { typoCaptionBold }
        ),
        drawableConfiguration = DrawableTextConfiguration.DrawableConfiguration(
            icon = icon,
            iconWidth = { dimen14 }
        )
    )
}

/**
 * Is phone verification active
 *
 * @return true if the validation type is Sms or Whatsapp
 */
private fun ProfilePhoneRowValidationType.isPhoneVerificationActive(): Boolean =
    this == ProfilePhoneRowValidationType.Sms || this == ProfilePhoneRowValidationType.Whatsapp

/**
 * Password Edit Text
 *
 * @param item The Item
 * @param hintText The hint text
 * @param onItemChanged The OnItemChanged callback
 */
@Composable
fun ProfilePasswordEditText(
    item: UserDataFormUi,
    hintText: String,
    onItemChanged: (UserFormUi) -> Unit
) = PasswordEditText(
    modifier = Modifier.padding(horizontal = spacing24, vertical = spacing4),
    hint = hintText,
    error = item.error
) {
    // No value is passed to the field, so it always starts blank and never shows the stored
    // password.
    onItemChanged(item.copy(value = it))
}

/**
 * Profile Fix Text
 *
 * @param value The shown value
 * @param label The label
 */
@Composable
fun ProfileFixText(value: String?, label: String) = SimpleEditText(
    modifier = Modifier.padding(horizontal = spacing24, vertical = spacing4),
    value = value.orEmpty(),
    hint = label,
    error = null,
    isEnabled = false
) {
    // Nothing to do here
}
