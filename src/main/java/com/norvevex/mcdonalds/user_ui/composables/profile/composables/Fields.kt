/*
 * Compose wrappers that connect profile form-state objects to shared form-field widgets. Each
 * wrapper reads the value, and usually the error, from its item. On each edit it passes back a
 * copy of the item with only the value replaced, so the caller owns the state and must feed the
 * copy back in. Most editable wrappers check whether the caller passed the bare Modifier. If so,
 * they use the shared default padding; if not, they add start and end padding to the caller's
 * modifier. The phone row combines the phone field, a verified or not-verified status line and a
 * verify action. All three depend on the validation type and the item's verification flags.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.conditional
import com.norvevex.mcdonalds.core_ui.compose.commons.utils.annotated.addClickableText
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHyperlink
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleEditText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableAnnotatedText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.CountryEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.DateFormField
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.DocumentEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.DocumentEditTextConfig
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.DocumentTypeDropDown
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.EmailEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.FirstNameEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.GenderDropDown
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PasswordEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PasswordEditTextConfig
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PhoneRowEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PhoneRowEditTextConfig
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.SurnameEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataPasswordFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDocumentFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDocumentTypeFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserPhoneFormUi

/**
 * Built once from the private extension at the end of the file; because that extension uses
 * composed, the padding itself is applied each time a field composes.
 */
val defaultModifier = Modifier.defaultModifierEditText

/**
 * imeAction defaults to Done and keyboardActions to null, so a caller that chains fields must pass
 * both to move focus onward.
 */
@Composable
fun FirstNameProfileEditText(
    modifier: Modifier = Modifier,
    item: UserDataFormUi,
    imeAction: ImeAction = ImeAction.Done,
    keyboardActions: KeyboardActions? = null,
    onItemChanged: (UserDataFormUi) -> Unit
) {
    // The condition is true only when the caller leaves the Modifier companion itself; any chained
    // modifier, even an empty-looking one, takes the ifFalse branch and keeps the caller's
    // modifiers with start 24 and end 8 padding added.
    FirstNameEditText(
        value = item.value,
        error = item.error,
        modifier = modifier.conditional(
            condition = modifier == Modifier,
            ifTrue = { defaultModifier },
            ifFalse = {
                this
                    .composed { padding(start = spacing24, end = spacing8) }
            }
        ),
        keyboardActions = keyboardActions,
        imeAction = imeAction,
        onItemChanged = {
            onItemChanged(item.copy(value = it))
        },
    )
}

@Composable
fun SurnameProfileEditText(
    modifier: Modifier = Modifier,
    item: UserDataFormUi,
    onItemChanged: (UserDataFormUi) -> Unit
) {
    // The padding here is start 8 and end 24, the reverse of the other wrappers in this file; the
    // rest of the wiring matches the first-name field.
    SurnameEditText(
        value = item.value,
        error = item.error,
        modifier = modifier.conditional(
            condition = modifier == Modifier,
            ifTrue = { defaultModifier },
            ifFalse = {
                this
                    .composed { padding(start = spacing8, end = spacing24) }
            }
        ),
        onItemChanged = {
            onItemChanged(item.copy(value = it))
        },
    )
}

@Composable
fun EmailProfileEditText(
    modifier: Modifier = Modifier,
    item: UserDataFormUi,
    imeAction: ImeAction = ImeAction.Done,
    keyboardActions: KeyboardActions? = null,
    isEditable: Boolean = false,
    onItemChanged: (UserDataFormUi) -> Unit
) {
    // isEditable defaults to false here, unlike the other wrappers, which pass no such flag, so
    // callers must pass true explicitly.
    EmailEditText(
        value = item.value,
        error = item.error,
        modifier = modifier.conditional(
            condition = modifier == Modifier,
            ifTrue = { defaultModifier },
            ifFalse = {
                this
                    .composed { padding(start = spacing24, end = spacing8) }
            }
        ),
        isEditable = isEditable,
        keyboardActions = keyboardActions,
        imeAction = imeAction,
        onItemChanged = {
            onItemChanged(item.copy(value = it))
        }
    )
}

@Composable
fun GenderProfileDropDown(
    item: UserDataFormUi,
    onItemChanged: (UserDataFormUi) -> Unit
) {
    // Takes no modifier and no error: padding is always 24 horizontal and 4 vertical, and
    // item.error is never shown for gender.
    GenderDropDown(
        modifier = Modifier
            .padding(horizontal = spacing24, vertical = spacing4),
        value = item.value,
        onItemChanged = {
            onItemChanged(item.copy(value = it))
        }
    )
}

@Composable
fun ProfileBirthDatePicker(
    modifier: Modifier = Modifier,
    item: UserDataFormUi,
    onItemChanged: (UserDataFormUi) -> Unit
) {
    // The first three arguments are positional, so their order must match DateFormField's
    // parameter list; only error and onItemChanged are named.
    DateFormField(
        modifier.conditional(
            condition = modifier == Modifier,
            ifTrue = { defaultModifier },
            ifFalse = {
                this
                    .composed { padding(start = spacing24, end = spacing8) }
            }
        ),
        item.value,
        0,
        error = item.error,
        onItemChanged = {
            onItemChanged(item.copy(value = it))
        }
    )
}

@Composable
fun ProfileCountryText(
    item: UserDataFormUi
) {
    // Display only: there is no change callback, so the country cannot be altered through this
    // wrapper.
    CountryEditText(
        value = item.value,
        modifier = Modifier
            .padding(horizontal = spacing24, vertical = spacing4)
    )
}

@Composable
fun ProfileDocumentType(
    modifier: Modifier = Modifier,
    item: UserDocumentTypeFormUi,
    onItemChanged: (UserDocumentTypeFormUi) -> Unit
) {
    // countryCode falls back to an empty string when either country or its code is null.
    DocumentTypeDropDown(
        value = item.value,
        items = item.types.map { documentTypesUi -> documentTypesUi.type },
        countryCode = item.country?.code.orElse { "" },
        modifier = modifier
            .conditional(
                condition = modifier == Modifier,
                ifTrue = { defaultModifier },
                ifFalse = {
                    this
                        .composed { padding(start = spacing24, end = spacing8) }
                }
            ),
        onItemChanged = {
            val integrationIMID = item.types.firstOrNull { documentTypesUi ->
                documentTypesUi.type == it
            }?.integrationIMID
            onItemChanged(
                item.copy(
                    value = it,
                    integrationIMIDSelected = integrationIMID ?: ""
                )
            )
        }
    )
}

@Composable
fun ProfileDocumentEditText(
    modifier: Modifier = Modifier,
    item: UserDocumentFormUi,
    onItemChanged: (UserDocumentFormUi) -> Unit
) {
    // The keyboard is numeric only when item.onlyNumbers is set. The mask and editability come
    // straight from the item, so switching document type must update these fields on the item for
    // the input to change.
    DocumentEditText(
        value = item.value,
        error = item.error,
        modifier = modifier
            .conditional(
                condition = modifier == Modifier,
                ifTrue = { defaultModifier },
                ifFalse = {
                    this
                        .composed { padding(start = spacing24, end = spacing8) }
                }
            ),
        config = DocumentEditTextConfig(
            keyboardType = if (item.onlyNumbers) KeyboardType.Number else KeyboardType.Text,
            mask = item.mask,
            isEditable = item.documentEditable
        ),
        onValueChanged = {
            onItemChanged(item.copy(value = it))
        }
    )
}

@Composable
fun ProfilePhoneRow(
    item: UserPhoneFormUi,
    profilePhoneRowValidationType: ProfilePhoneRowValidationType,
    verifyActionClicked: (ProfilePhoneRowValidationType) -> Unit,
    onItemChanged: (UserPhoneFormUi) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = spacing24, vertical = spacing4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // True only for the Sms and Whatsapp types; it controls both whether the phone field is
        // locked and whether the status row appears.
        val enablePhoneValidation = isPhoneVerificationActive(profilePhoneRowValidationType)
        ProfilePhoneEditText(
            item = item,
            isEnablePhoneValidation = enablePhoneValidation,
            onItemChanged = onItemChanged,
        )

        // The status row appears when verification is required, or for Sms or Whatsapp. For any
        // other type with phoneVerificationRequired set, it shows the status text with no action
        // next to it.
        if (item.phoneVerificationRequired || enablePhoneValidation) {
            Spacer(Modifier.height(dimen8))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                ValidatedPhoneText(item.phoneIsVerified)
                // The weighted spacer takes the leftover width, pushing the action to the end of
                // the row.
                Spacer(Modifier.weight(1f))
                // Whatsapp and Sms always get the action, whether or not the phone is verified.
                if (profilePhoneRowValidationType == ProfilePhoneRowValidationType.Whatsapp
                    || profilePhoneRowValidationType == ProfilePhoneRowValidationType.Sms
                ) {
                    StartPhoneValidationButton(
                        type = profilePhoneRowValidationType,
                        phoneIsVerified = item.phoneIsVerified,
                        verifyActionClicked = verifyActionClicked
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
    // The "click" tag set on this span must equal clickableTag below; if they differ, taps on the
    // text are not routed to onClick. The label uses the SMS action string once the phone is
    // verified and the plain action string before that.
    val text = AnnotatedString.Builder()
    val context = LocalContext.current
    text.addClickableText(context, "click",
        if (phoneIsVerified)
            stringResource(id = R.string.profile_phone_verified_sms_action)
        else
            stringResource(id = R.string.profile_phone_verified_action)
    )
    // The click only reports the type back; starting the verification is left to the caller.
    DrawableAnnotatedText(
        text = text.toAnnotatedString(),
        clickableTag = "click",
        textStyle = typoCaptionHyperlink,
        onClick = {
            verifyActionClicked(type)
        },
    )
}

@Composable
private fun ProfilePhoneEditText(
    item: UserPhoneFormUi,
    isEnablePhoneValidation: Boolean,
    onItemChanged: (UserPhoneFormUi) -> Unit
) {
    // The prefix goes to the widget but is ignored in the change callback; only the typed value is
    // copied into the item.
    PhoneRowEditText(
        prefix = item.prefix,
        suffix = item.value,
        error = item.error,
        mask = item.mask,
        config = PhoneRowEditTextConfig(
            isEditable = (!item.phoneVerificationRequired || isEnablePhoneValidation) && !isEnablePhoneValidation
        ),
        onItemChanged = { _, value ->
            onItemChanged(item.copy(value = value))
        }
    )
}

@Composable
private fun ValidatedPhoneText(
    phoneIsVerified: Boolean
) {
    // A single flag chooses both the text and the icon, so the check and cross icons always agree
    // with the text.
    DrawableText(
        text = if (phoneIsVerified)
            stringResource(id = R.string.profile_phone_verified_text)
        else
            stringResource(id = R.string.profile_phone_not_verified_text),
        drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
            drawableStart = if (phoneIsVerified) {
                R.drawable.ic_check_profile
            } else {
                R.drawable.ic_cross_profile
            }
        ),
        textConfig = DrawableTextConfiguration.TextConfiguration(
            textStyle = { typoCaption }
        )
    )
}


/**
 * Shared by the phone row for its edit lock and its status row; the button condition inside the
 * row repeats the same two types.
 */
private fun isPhoneVerificationActive(type: ProfilePhoneRowValidationType) =
    type == ProfilePhoneRowValidationType.Sms ||
            type == ProfilePhoneRowValidationType.Whatsapp


/**
 * hintText is required because it goes into the password config; the focus listener defaults to a
 * no-op.
 */
@Composable
fun ProfilePasswordEditText(
    modifier: Modifier = Modifier,
    item: UserDataPasswordFormUi,
    hintText: String,
    imeAction: ImeAction = ImeAction.Done,
    keyboardActions: KeyboardActions? = null,
    onFocusChangeListener: (Boolean) -> Unit = {},
    onItemChanged: (UserDataPasswordFormUi) -> Unit
) {
    // Error, IME action, keyboard actions and hint are grouped into a config object instead of
    // being passed as separate parameters.
    PasswordEditText(
        passwordConfig = PasswordEditTextConfig(
            error = item.error,
            imeAction = imeAction,
            keyboardActions = keyboardActions,
            hintText = hintText
        ),
        modifier = modifier.conditional(
            condition = modifier == Modifier,
            ifTrue = { defaultModifier },
            ifFalse = {
                this
                    .composed { padding(start = spacing24, end = spacing8) }
            }
        ),
        onFocusChangeListener = onFocusChangeListener,
        onValueChanged = {
            onItemChanged(item.copy(value = it))
        }
    )
}

/**
 * Shows a fixed label and value through a disabled text field; the change handler does nothing, so
 * the shown value always comes from the caller.
 */
@Composable
fun ProfileFixText(
    value: String?,
    label: String
) {
    SimpleEditText(
        value = value.orEmpty(),
        labelText = label,
        modifier = Modifier
            .padding(horizontal = spacing24, vertical = spacing4),
        isEnabled = false,
        onValueChange = {}
    )
}

/**
 * The padding is built inside composed, so it is evaluated for each field at composition instead
 * of once when the modifier is created.
 */
private val Modifier.defaultModifierEditText: Modifier
    get() = composed(
        factory = {
            this
                .padding(horizontal = spacing24, vertical = spacing4)
        }
    )
