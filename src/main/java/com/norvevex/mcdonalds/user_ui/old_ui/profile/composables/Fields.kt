/*
 * Profile form fields that each bind one form-model item to a shared input widget and report edits
 * by passing a copy of that item, with only the value replaced, to onItemChanged. None of them
 * keep state of their own, so a field shows a new value only after the parent stores the emitted
 * copy and passes it back in. Fields that accept a modifier fall back to defaultModifier padding
 * when the caller leaves it at the bare Modifier. The phone row combines the number input, a
 * verification status line and a verify link, all driven by the validation type. Email, country
 * and fixed-text fields are display-only.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.profile.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.conditional
import com.norvevex.mcdonalds.core_ui.compose.commons.utils.annotated.addClickableText
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHint
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHyperlink
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleEditText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableAnnotatedText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.user_ui.old_ui.compose.widgets.formFields.CountryEditText
import com.norvevex.mcdonalds.user_ui.old_ui.compose.widgets.formFields.DateFormField
import com.norvevex.mcdonalds.user_ui.old_ui.compose.widgets.formFields.DocumentEditText
import com.norvevex.mcdonalds.user_ui.old_ui.compose.widgets.formFields.DocumentEditTextConfig
import com.norvevex.mcdonalds.user_ui.old_ui.compose.widgets.formFields.DocumentTypeDropDown
import com.norvevex.mcdonalds.user_ui.old_ui.compose.widgets.formFields.EmailEditText
import com.norvevex.mcdonalds.user_ui.old_ui.compose.widgets.formFields.FirstNameEditText
import com.norvevex.mcdonalds.user_ui.old_ui.compose.widgets.formFields.GenderDropDown
import com.norvevex.mcdonalds.user_ui.old_ui.compose.widgets.formFields.PasswordEditText
import com.norvevex.mcdonalds.user_ui.old_ui.compose.widgets.formFields.PhoneRowEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PhoneRowEditTextConfig
import com.norvevex.mcdonalds.user_ui.old_ui.compose.widgets.formFields.SurnameEditText
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserDataFormUi
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserDataPasswordFormUi
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserDocumentFormUi
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserDocumentTypeFormUi
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserFormUi
import com.norvevex.mcdonalds.user_ui.old_ui.profile.model.UserPhoneFormUi

/**
 * Passed as the DateFormField hint only while the birth date is still empty; once a value exists
 * the hint becomes 0.
 */
const val MIN_AGE = 18

/**
 * Built once from the composed getter at the end of the file, so the padding itself is resolved
 * each time a field using it is composed.
 */
val defaultModifier = Modifier.defaultModifierEditText

@Composable
fun FirstNameProfileEditText(
    modifier: Modifier = Modifier,
    item: UserDataFormUi,
    onItemChanged: (UserFormUi) -> Unit,
) {
    // The condition given to conditional is true only when the caller passed the bare Modifier
    // companion; any chain the caller built compares unequal, so defaultModifier is offered only
    // to callers that set nothing. remember keyed on item and onItemChanged keeps one lambda while
    // both are unchanged, and makes a new one when item changes, so each copy is built from the
    // latest item rather than a stale one.
    FirstNameEditText(
        value = item.value,
        errorText = item.error,
        modifier = modifier.conditional(
            modifier == Modifier,
            { defaultModifier },
            { Modifier  }
        ),
        onValueChange = remember(item, onItemChanged) {
            { newText: String -> onItemChanged(item.copy(value = newText)) }
        }
    )
}

@Composable
fun SurnameProfileEditText(
    modifier: Modifier = Modifier,
    item: UserDataFormUi,
    onItemChanged: (UserFormUi) -> Unit,
) {
    // Same binding as the first-name field; because copy replaces only value, the item's current
    // error text rides along in every emitted copy until the parent clears it.
    SurnameEditText(
        value = item.value,
        errorText = item.error,
        modifier = modifier.conditional(
            modifier == Modifier,
            { defaultModifier },
            { Modifier  }
        ),
        onValueChange = remember(item, onItemChanged) {
            { newText: String -> onItemChanged(item.copy(value = newText)) }
        }
    )
}

@Composable
fun EmailProfileEditText(
    item: UserDataFormUi,
    onItemChanged: (UserFormUi) -> Unit,
) {
    // Disabled and always padded with spacing24/spacing4, with no modifier parameter to override
    // it; the change callback is still wired, so any value the widget reports is copied into the
    // item.
    EmailEditText(
        value = item.value,
        errorText = item.error,
        modifier = Modifier.padding(horizontal = spacing24, vertical = spacing4),
        enabled = false,
        onValueChange = remember(item, onItemChanged) {
            { newText: String -> onItemChanged(item.copy(value = newText)) }
        }
    )
}

@Composable
fun GenderProfileDropDown(
    item: UserDataFormUi,
    onItemChanged: (UserFormUi) -> Unit,
) {
    // The selected option string becomes the item's value; no error text is passed to the
    // dropdown.
    GenderDropDown(
        selectedValue = item.value,
        modifier = Modifier.padding(horizontal = spacing24, vertical = spacing4),
        onSelected = remember(item, onItemChanged) {
            { newText: String -> onItemChanged(item.copy(value = newText)) }
        }
    )
}

@Composable
fun ProfileBirthDatePicker(
    modifier: Modifier = Modifier,
    item: UserDataFormUi,
    onItemChanged: (UserFormUi) -> Unit,
) {
    // Example: with value "" the hint is 18, and after the user picks a date the value is
    // non-empty and the hint drops to 0.
    DateFormField(
        label = item.value,
        hint = if (item.value.isEmpty()) MIN_AGE else 0,
        errorText = item.error,
        modifier = modifier.conditional(
            modifier == Modifier,
            { defaultModifier },
            { Modifier  }
        ),
        onItemChanged = remember(item, onItemChanged) {
            { newText: String -> onItemChanged(item.copy(value = newText)) }
        }
    )
}

@Composable
fun ProfileCountryText(
    item: UserDataFormUi
) {
    // Display-only: the value and padding are passed positionally and no change callback exists,
    // so edits cannot reach the form model.
    CountryEditText(
        item.value,
        Modifier.padding(horizontal = spacing24, vertical = spacing4)
    )
}

@Composable
fun ProfileDocumentType(
    modifier: Modifier = Modifier,
    item: UserDocumentTypeFormUi,
    onItemChanged: (UserFormUi) -> Unit,
) {
    // On selection the matching entry's integrationIMID is copied along with the value; if no
    // entry matches, it becomes an empty string, and if several entries share a type, the first
    // one's IMID wins. This lambda is not remembered, so it is rebuilt on every recomposition.
    DocumentTypeDropDown(
        selectedValue = item.value,
        onSelected = { selection ->
            onItemChanged(
                item.copy(
                    value = selection,
                    integrationIMID = item.types.firstOrNull { it.type == selection }?.integrationIMID.orEmpty()
                )
            )
        },
        items = item.types.map { it.type },
        label = item.country?.code.orElse { "" },
        modifier = modifier.conditional(
            modifier == Modifier,
            { defaultModifier },
            { Modifier }
        )
    )
}

@Composable
fun ProfileDocumentEditText(
    modifier: Modifier = Modifier,
    item: UserDocumentFormUi,
    onItemChanged: (UserFormUi) -> Unit,
) {
    // onlyNumbers picks a numeric keyboard, otherwise a text keyboard; mask and documentEditable
    // are forwarded unchanged to the widget.
    DocumentEditText(
        value = item.value,
        modifier = modifier.conditional(
            modifier == Modifier,
            { defaultModifier },
            { Modifier }
        ),
        errorText = item.error,
        config = DocumentEditTextConfig(
            keyboardType = if (item.onlyNumbers) KeyboardType.Number else KeyboardType.Text,
            mask = item.mask,
            documentEditable = item.documentEditable
        ),
        onValueChange = remember(item, onItemChanged) {
            { newText: String -> onItemChanged(item.copy(value = newText)) }
        }
    )
}

@Composable
fun ProfilePhoneRow(
    item: UserPhoneFormUi,
    profilePhoneRowValidationType: ProfilePhoneRowValidationType,
    verifyActionClicked: (ProfilePhoneRowValidationType) -> Unit,
    onItemChanged: (UserFormUi) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = spacing24, vertical = spacing4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // True only for Whatsapp or Sms, and it also decides whether the number input below is
        // enabled.
        val isPhoneVerificationActive = isPhoneVerificationActive(profilePhoneRowValidationType)

        ProfilePhoneEditText(
            item,
            isPhoneVerificationActive,
            onItemChanged
        )

        // The status line appears when verification is required or active; if it is required under
        // any other type, it shows the status with no link.
        if (item.phoneVerificationRequired || isPhoneVerificationActive) {
            Spacer(Modifier.height(dimen8))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The weighted spacer pushes the link to the row's end edge.
                ValidatedPhoneText(item.phoneIsVerified)
                Spacer(Modifier.weight(1f))
                // The action link always shows for WhatsApp and SMS, verified or not.
                if (profilePhoneRowValidationType == ProfilePhoneRowValidationType.Whatsapp || profilePhoneRowValidationType == ProfilePhoneRowValidationType.Sms) {
                    StartPhoneValidationButton(
                        profilePhoneRowValidationType,
                        item.phoneIsVerified,
                        verifyActionClicked
                    )
                }
            }
        }
    }
}

@Composable
private fun StartPhoneValidationButton(
    type: ProfilePhoneRowValidationType,
    phoneIsVerified: Boolean,
    verifyActionClicked: (ProfilePhoneRowValidationType) -> Unit
) {
    val clickTag = "click"
    // The same clickTag string is used to mark the annotated span and to match clicks, so changing
    // one without the other stops the link from firing. The composable reads inside the builder
    // work because buildAnnotatedString runs its builder inline during composition.
    DrawableAnnotatedText(
        text = buildAnnotatedString {
            addClickableText(
                LocalContext.current,
                clickTag,
                if (phoneIsVerified) stringResource(id = R.string.profile_phone_verified_sms_action)
                else stringResource(id = R.string.profile_phone_verified_action)
            )
        },
        clickTag = clickTag,
        textStyle = typoCaptionHyperlink,
        onAnnotationClicked = remember(verifyActionClicked, type) {
            { verifyActionClicked(type) }
        }
    )
}

@Composable
private fun ProfilePhoneEditText(
    ui: UserPhoneFormUi,
    isEnablePhoneValidation: Boolean,
    onItemChanged: (UserFormUi) -> Unit
) {
    // The enabled expression reduces to: not active and not required. Example: required true,
    // active false gives (false || false) && true = false; required false, active false gives
    // true; active true always gives false. The first callback argument is dropped, so only the
    // number text is copied and the prefix stays as it was.
    PhoneRowEditText(
        prefixText = ui.prefix,
        value = ui.value,
        errorText = ui.error,
        mask = ui.mask,
        config = PhoneRowEditTextConfig(
            enabled = (!ui.phoneVerificationRequired || isEnablePhoneValidation) && !isEnablePhoneValidation
        ),
        onItemChanged = remember(ui, onItemChanged) {
            { _: String, numberText: String ->
                onItemChanged(ui.copy(value = numberText))
            }
        }
    )
}

@Composable
private fun ValidatedPhoneText(phoneIsVerified: Boolean) {
    // Verified shows the check icon with the verified text, and otherwise the cross icon with the
    // not-verified text; tapping the icon does nothing.
    DrawableText(
        text = if (phoneIsVerified) stringResource(id = R.string.profile_phone_verified_text) else
            stringResource(id = R.string.profile_phone_not_verified_text),
        textConfiguration = DrawableTextConfiguration.TextConfiguration(
            style = { typoCaptionHint }
        ),
        icon = DrawableTextConfiguration.DrawableConfiguration(
            drawableRes = if (phoneIsVerified) R.drawable.ic_check_profile else R.drawable.ic_cross_profile,
            onClick = {}
        )
    )
}

/**
 * Holds the same Whatsapp-or-Sms test that gates the link inside ProfilePhoneRow.
 */
private fun isPhoneVerificationActive(type: ProfilePhoneRowValidationType) =
    type == ProfilePhoneRowValidationType.Whatsapp || type == ProfilePhoneRowValidationType.Sms

@Composable
fun ProfilePasswordEditText(
    modifier: Modifier = Modifier,
    item: UserDataPasswordFormUi,
    hintText: String,
    onItemChanged: (UserFormUi) -> Unit,
) {
    // The trailing lambda gets each new password text and emits a copy of the item; it is not
    // remembered, so a new lambda is created on every recomposition.
    PasswordEditText(
        hintText = hintText,
        errorText = item.error,
        modifier = modifier.conditional(
            modifier == Modifier,
            { defaultModifier },
            { Modifier }
        )
    ) {
        onItemChanged(item.copy(value = it))
    }
}

@Composable
fun ProfileFixText(value: String?, label: String) {
    // A null value is shown as an empty field; the field is disabled and its check callback is a
    // no-op.
    SimpleEditText(
        value = value ?: "",
        hint = label,
        modifier = Modifier.padding(horizontal = spacing24, vertical = spacing4),
        enabled = false,
        onCheckChange = {}
    )
}

/**
 * composed defers building the padding until the modifier is applied in composition, where the
 * spacing values are read.
 */
private val Modifier.defaultModifierEditText: Modifier
    get() = composed { padding(horizontal = spacing24, vertical = spacing4) }
