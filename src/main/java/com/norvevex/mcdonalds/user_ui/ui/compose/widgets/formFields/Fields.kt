/*
 * Compose form fields for names, email, gender, birth date, documents, phone, country and
 * password, each built on the shared SimpleEditText, SimpleDropDownSelection or
 * SimpleDatePickerEditText widgets. Each composable maps a caller's value and callback onto one of
 * these widgets, and several keep a remembered copy of the text so they can clean, cap or mask
 * input before reporting it. Document and phone fields strip mask characters before filtering
 * input through a visual transformation and report the result through the callback. The gender
 * keys and MIN_AGE at the end are shared by the dropdown, its label lookup and the date field.
 */
package com.norvevex.mcdonalds.user_ui.ui.compose.widgets.formFields

import android.text.TextUtils

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeEmojis
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeMask
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeSpecialChars
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeWhiteSpaces
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleDatePickerEditText
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleDatePickerEditTextConfig
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleDropDownSelection
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleEditText
import com.norvevex.mcdonalds.user_domain.document.Document
import com.norvevex.mcdonalds.user_ui.ui.compose.visual_transformation.MaskVisualTransformation
import com.norvevex.mcdonalds.user_ui.composables.compose.visual_transformation.document.DocumentComposeMaskFactory

/**
 * Shared name field: it removes special characters (and emojis when filterEmojis is set), caps the
 * text at 50 characters and trims it on focus change, reporting each accepted value through
 * onItemChanged.
 */
@Composable
fun GenericNameEditText(
    value: String?,
    @StringRes label: Int,
    modifier: Modifier = Modifier,
    error: String? = null,
    isMandatory: Boolean = false,
    filterEmojis: Boolean = false,
    onItemChanged: (String) -> Unit
) {
    // Seeded once from value, with null becoming an empty string; because remember has no key,
    // later changes to value from the caller do not replace what the field shows.
    var internalValue by remember { mutableStateOf(value ?: "") }
    SimpleEditText(
        value = internalValue,
        placeholder = stringResource(label),
        modifier = modifier,
        errorText = error,
        isMandatory = isMandatory,
        onFocusChanged = {
            val trimmed = internalValue.trim()
            if (trimmed != internalValue) {
                // Trimming happens only on focus change, not while typing, so inner spaces between
                // words survive and only a changed result is reported, avoiding a duplicate
                // callback.
                internalValue = trimmed
                onItemChanged(trimmed)
            }
        },
        onValueChange = {
            val value = it
                .let {
                    // Emoji removal runs before removeSpecialChars, and only when filterEmojis is
                    // true.
                    if (filterEmojis) {
                        it.removeEmojis()
                    } else it
                }.removeSpecialChars()
            internalValue = if (value.length > 50) {
                // Keeps indices 0 to 49, so a 53-character input is cut to its first 50 characters
                // before being stored and reported.
                value.removeRange(50,value.length)
            } else {
                value
            }
            onItemChanged(internalValue)
        }
    )
}

@Composable
fun FirstNameEditText(
    value: String?,
    modifier: Modifier = Modifier,
    error: String? = null,
    isMandatory: Boolean = false,
    onItemChanged: (String) -> Unit
) {
    // Delegates to the shared name field with the first-name label and emoji filtering turned on.
    GenericNameEditText(
        value = value,
        label = R.string.register_text_name,
        modifier = modifier,
        error = error,
        isMandatory = isMandatory,
        filterEmojis = true,
        onItemChanged = onItemChanged
    )
}

@Composable
fun SurnameEditText(
    value: String?,
    modifier: Modifier = Modifier,
    error: String? = null,
    isMandatory: Boolean = false,
    onItemChanged: (String) -> Unit
) {

    // Same as the first-name field but with the last-name label.
    GenericNameEditText(
        value = value,
        label = R.string.register_text_lastname,
        modifier = modifier,
        error = error,
        isMandatory = isMandatory,
        filterEmojis = true,
        onItemChanged = onItemChanged
    )
}

@Composable
fun EmailEditText(
    modifier: Modifier = Modifier,
    value: String?,
    error: String? = null,
    isMandatory: Boolean = false,
    isEditable: Boolean = true,
    onItemChanged: (String) -> Unit
) {
    // Keeps its own copy seeded once from value; input is passed through unfiltered to both the
    // state and the callback.
    var internalValue by remember { mutableStateOf(value.orEmpty()) }
    SimpleEditText(
        value = internalValue,
        modifier = modifier,
        placeholder = stringResource(R.string.register_text_email),
        keyboardType = KeyboardType.Email,
        errorText = error,
        isEditable = isEditable,
        isMandatory = isMandatory,
        onValueChange = { newValue ->
            internalValue = newValue
            onItemChanged(newValue)
        }
    )
}

@Composable
fun GenderDropDown(
    modifier: Modifier = Modifier,
    value: String? = null,
    isMandatory: Boolean = false,
    onItemChanged: (String) -> Unit,
) {
    // The order of these labels must match the index mapping in the selection callback and the
    // keys in getGenderResource.
    val items = listOf(
        stringResource(R.string.register_text_man),
        stringResource(R.string.register_text_woman),
        stringResource(R.string.register_text_no_information)
    )
    // The shown selection is derived from the stored key, so a null or unknown key shows the
    // choose-an-option prompt instead of one of the three options.
    SimpleDropDownSelection(
        selected = stringResource(getGenderResource(value)),
        options = items,
        modifier = modifier,
        hint = stringResource(R.string.register_text_gender),
        isMandatory = isMandatory,
    ) { selectedIndex ->
        onItemChanged(
            when (selectedIndex) {
                // Index 0 reports "male", 1 reports "female", and any other index reports
                // "noInformation".
                0 -> MALE
                1 -> FEMALE
                else -> NOT_INFORM
            }
        )
    }
}

/**
 * Maps a stored gender key to its label resource; null and unrecognized keys fall through to the
 * choose-an-option string.
 */
private fun getGenderResource(gender: String?): Int {
    return when (gender) {
        MALE -> R.string.register_text_man
        FEMALE -> R.string.register_text_woman
        NOT_INFORM -> R.string.register_text_no_information
        else -> R.string.profile_choose_an_option
    }
}

@Composable
fun DateFormField(
    modifier: Modifier = Modifier,
    startDate: String? = null,
    minAge: Int = MIN_AGE,
    isMandatory: Boolean = false,
    error: String? = null,
    onItemChanged: (String) -> Unit
) {
    // Only wraps the date picker widget, passing the birth-date hint, minimum age (18 by default),
    // error and mandatory flag inside one config object.
    SimpleDatePickerEditText(
        modifier = modifier,
        SimpleDatePickerEditTextConfig(
            startDate = startDate,
            hint = stringResource(R.string.register_text_birthdate),
            minAge = minAge,
            error = error,
            isMandatory = isMandatory
        ),
        onItemChanged = onItemChanged
    )
}

@Composable
fun DocumentEditText(
    modifier: Modifier = Modifier,
    value: String? = null,
    country: String,
    error: String? = null,
    annotatedError: AnnotatedString? = null,
    clickableTag: String? = null,
    isMandatory: Boolean = false,
    onClickError: () -> Unit,
    onItemChanged: (String) -> Unit
) {
    // The remembered text is kept without mask characters; masking is applied only for display
    // through the visual transformation.
    var internalValue by remember { mutableStateOf(value.orEmpty().removeMask()) }
    // The mask depends on both the country and the current text, and is recreated only inside
    // onValueChange, not when country changes.
    var mask by remember {
        mutableStateOf(
            DocumentComposeMaskFactory.create(
                country,
                internalValue
            )
        )
    }
    // The placeholder is the document name for the country, not a string resource.
    val label = Document.getDocumentName(country)
    SimpleEditText(
        value = internalValue,
        placeholder = label,
        modifier = modifier,
        visualTransformation = mask,
        isMandatory = isMandatory,
        errorText = error,
        annotatedError = annotatedError,
        clickableTag = clickableTag,
        onClickError = onClickError,
        keyboardType = KeyboardType.Text,
        onValueChange = { input ->
            if (input.length < 2 || mask == VisualTransformation.None || internalValue.isBlank()
            ) {
                // The mask is rebuilt while the input is shorter than 2 characters, while there is
                // no mask yet, or while the field was blank, so the first characters typed can
                // choose the mask; after that the chosen mask stays fixed.
                mask = DocumentComposeMaskFactory.create(country, input)
            }
            val formattedValue = mask.filter(AnnotatedString(input.removeMask())).text.text
            onItemChanged(formattedValue)
            internalValue = formattedValue.removeMask()
        }
    )
}

@Composable
fun PhoneRowEditText(
    prefix: String,
    modifier: Modifier = Modifier,
    suffix: String? = null,
    error: String? = null,
    mask: String = emptyString(),
    suffixHint: String = stringResource(R.string.profile_text_phone),
    suffixLabel: String = stringResource(R.string.profile_text_phone),
    isMandatory: Boolean = false,
    isEditable: Boolean = true,
    onItemChanged: (String, String) -> Unit,
) {

    // Chosen once from the mask string: an empty mask means no transformation, anything else
    // becomes a MaskVisualTransformation; later changes to mask are not picked up.
    val visualTransformation =
        remember { mutableStateOf(if (mask.isEmpty()) VisualTransformation.None else MaskVisualTransformation(mask = mask)) }

    Row(
        modifier = Modifier.fillMaxWidth().then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Read-only prefix field: a prefix without "+" is shown with one added, so "55" displays
        // as "+55" while "+55" is shown as is.
        SimpleEditText(
            value = prefix.contains("+").let { if (it) prefix else null }
                .orElse { "+$prefix" },
            placeholder = stringResource(id = R.string.fill_profile_phone_prefix),
            modifier = Modifier
                .weight(0.3f),
            isEditable = false,
            enableActionOnClickError = false
        ) {
        }
        Spacer(modifier = Modifier.width(dimen16))
        // The suffix is not stored here, so the field shows whatever the caller passes back as
        // suffix after each callback.
        SimpleEditText(
            value = suffix ?: "",
            placeholder = suffixLabel,
            hint = suffixHint,
            modifier = Modifier.weight(0.66f),
            visualTransformation = visualTransformation.value,
            keyboardType = KeyboardType.Phone,
            isMandatory = isMandatory,
            isEditable = isEditable,
            errorText = error
        ) {
            // Changes containing any non-digit are dropped without a callback;
            // TextUtils.isDigitsOnly returns true for an empty string, so clearing the field is
            // still reported.
            if (TextUtils.isDigitsOnly(it)) {
                // Without a mask the raw digits are used; otherwise the mask is removed using the
                // current visual transformation.
                val number = (if (visualTransformation.value == VisualTransformation.None) it else null)
                    .orElse {
                        it.removeMask(visualTransformation.value)
                    }
                // The callback gets the prefix exactly as passed in, without the "+" added for
                // display, plus the number with whitespace removed.
                onItemChanged(prefix, number.removeWhiteSpaces())
            }
        }
    }
}

@Composable
fun DynamicEditText(
    modifier: Modifier = Modifier,
    label: String? = null,
    value: String? = null,
    error: String? = null,
    mask: VisualTransformation = VisualTransformation.None,
    isMandatory: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    isEditable: Boolean = true,
    trailingIcon: @Composable (() -> Unit)? = null,
    onClickError :() -> Unit = {},
    onItemChanged: (String) -> Unit,
) {
    // Stateless: it shows the value the caller passes in, so the caller must feed each reported
    // value back.
    SimpleEditText(
        value = value ?: "",
        placeholder = label ?: "",
        modifier = modifier,
        errorText = error,
        visualTransformation = mask,
        isMandatory = isMandatory,
        keyboardType = keyboardType,
        isEditable = isEditable,
        errorTrailingIcon = trailingIcon,
        onClickError = onClickError,
        onValueChange = { value ->
            if (mask == VisualTransformation.None) onItemChanged(value)
            else {
                // With a mask, the text is unmasked, filtered through the mask and unmasked again,
                // so the caller receives the filtered text without mask characters.
                val formattedValue = mask.filter(AnnotatedString(value.removeMask())).text.text.removeMask()
                onItemChanged(formattedValue)
            }
        }
    )
}

@Composable
fun CountryEditText(
    value: String?,
    modifier: Modifier = Modifier
) {
    // Display-only country field with an empty change callback.
    SimpleEditText(
        value = value ?: "",
        placeholder = stringResource(id = R.string.register_text_country),
        modifier = modifier,
        errorText = null,
        isEditable = false
    ){}
}

@Composable
fun DocumentTypeDropDown(
    value: String?,
    items: List<String>,
    countryCode: String,
    modifier: Modifier = Modifier,
    onItemChanged: (String) -> Unit,
) {
    // The derived state is remembered with the items as key, so it follows the list passed in; the
    // options shown match the list used for lookup in the selection callback.
    val documentTypeOptions = remember(items) {
        derivedStateOf {
            items
        }
    }
    // A non-empty list shows a dropdown; an empty list shows a read-only text field instead.
    if (documentTypeOptions.value.isNotEmpty()) {
        SimpleDropDownSelection(
            selected = value.takeIf { it.isNullOrEmpty().not() }.orElse {
                documentTypeOptions.value.firstOrNull().orEmpty()
            },
            options = items,
            modifier = modifier,
            hint = stringResource(id = R.string.ecommerce_required_payment_field_document),
        ) { selectedIndex ->
            onItemChanged(documentTypeOptions.value[selectedIndex])
        }
    } else {
        // With no options the field shows the value, or, when it is null, the document name for
        // countryCode.
        SimpleEditText(
            value = value.orElse { Document.getDocumentName(countryCode) },
            placeholder = stringResource(id = R.string.ecommerce_required_payment_field_document),
            modifier = modifier,
            errorText = null,
            isEditable = false
        ){}
    }

}


/**
 * Overload selected by its keyboardType and string mask parameters; it wraps DynamicEditText and
 * keeps a local copy of the value.
 */
@Composable
fun DocumentEditText(
    value: String?,
    modifier: Modifier = Modifier,
    error: String? = null,
    keyboardType: KeyboardType,
    isMandatory: Boolean = false,
    mask: String = emptyString(),
    isEditable: Boolean = true,
    onValueChanged: (String)-> Unit
) {
    // Holds the text shown by the field; it is updated both from the caller, through the side
    // effect, and from input, through onItemChanged.
    val internalValue = remember { mutableStateOf(value)}

    // Runs after each successful composition and copies a differing value from the caller into the
    // local state, so outside changes reach the field on the next recomposition.
    SideEffect {
        if (internalValue.value != value){
            internalValue.value = value
        }
    }
    // An empty mask string becomes no transformation; otherwise a MaskVisualTransformation is
    // built from it.
    DynamicEditText(
        modifier = modifier,
        label = stringResource(id = R.string.ecommerce_required_payment_field_document),
        value = internalValue.value,
        error = error,
        mask = mask.takeIf { it.isNotEmpty() }.let { masKDocument ->
            masKDocument?.let { MaskVisualTransformation(
                mask = it
            ) }
        }.orElse { VisualTransformation.None },
        isMandatory = isMandatory,
        keyboardType = keyboardType,
        isEditable = isEditable,
        onClickError = {},
        onItemChanged = {
            internalValue.value = it
            onValueChanged(it)
        }
    )
}

@Composable
fun PasswordEditText(
    hintText: String?,
    modifier: Modifier = Modifier,
    error: String? = null,
    onValueChanged: (String)-> Unit
) {
    // Visibility is kept with rememberSaveable, so it survives configuration changes, while the
    // typed text uses plain remember.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    // Starts as null, which the field shows as an empty string until the first input.
    val internalValue = remember { mutableStateOf<String?>(null) }
    val visualTransformation =
        if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation()
    SimpleEditText(
        value = internalValue.value ?: "",
        placeholder = hintText ?: "",
        modifier = modifier,
        visualTransformation = visualTransformation,
        errorTrailingIcon = {
            IconButton(onClick = { passwordVisible = !passwordVisible }) {
                // The eye icon shows Visibility while the password is shown and VisibilityOff
                // while it is hidden, with no content description.
                Icon(
                    imageVector = if (passwordVisible) Icons.Filled.Visibility
                    else Icons.Filled.VisibilityOff,
                    contentDescription =  null
                )
            }
        },
        keyboardType = KeyboardType.Password,
        errorText = error,
        onValueChange = { value ->
            internalValue.value = value
            onValueChanged(value)
        }
    )
}

/**
 * Preview of an empty BaseScaffold on a Nexus 5 frame with a white background.
 */
@Preview(
    device = Devices.NEXUS_5,
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun ModelPreview() = BaseScaffold {
}

/**
 * Default minimum age passed to the date field.
 */
const val MIN_AGE = 18
/**
 * Gender keys reported by the dropdown and matched by getGenderResource.
 */
const val MALE = "male"
const val FEMALE = "female"
const val NOT_INFORM = "noInformation"
