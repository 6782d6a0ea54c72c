/*
 * Compose form fields for names, email, gender, birth date, identity documents, phone, country and
 * password, each wrapping one of the shared SimpleEditText, SimpleDropDownSelection or
 * SimpleDatePickerEditText widgets. Every field reports edits through a callback, and several keep
 * a remembered copy of the text so the widget redraws before the caller feeds a new value back.
 * Masked fields pass the raw input through a VisualTransformation's filter and strip the mask
 * again, so what is stored or reported can differ from what is shown. Gender travels as the three
 * code constants below, mapped to labels for display and back from dropdown indices on selection.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.compose.widgets.formFields

import android.text.TextUtils
import androidx.annotation.StringRes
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
import androidx.compose.runtime.MutableState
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
import com.norvevex.mcdonalds.user_ui.old_ui.compose.visual_transformation.MaskVisualTransformation
import com.norvevex.mcdonalds.user_ui.old_ui.compose.visual_transformation.document.DocumentComposeMaskFactory

/**
 * Gender codes passed to callers; GenderDropDown maps indices 0 and 1 to the first two and any
 * other index to NOT_INFORM, and getGenderResource maps them back to labels.
 */
const val MALE = "male"
const val FEMALE = "female"
const val NOT_INFORM = "noInformation"
/**
 * Default minimum age that DateFormField hands to the date picker config.
 */
const val MIN_AGE = 18

/**
 * Name field that cleans typed text before storing and reporting it, and trims surrounding spaces
 * when focus changes.
 */
@Composable
fun GenericNameEditText(
    value: String?,
    @StringRes label: Int,
    modifier: Modifier = Modifier,
    error: String? = null,
    isMandatory: Boolean = false,
    filterEmojis: Boolean = false,
    onItemChanged: (String) -> Unit,
) {
    // Remembered without a key, so it is seeded from value only on first composition, and later
    // changes to value do not replace what the field shows.
    var internalValue: String by remember { mutableStateOf(value.orEmpty()) }

    SimpleEditText(
        value = internalValue,
        label = stringResource(label),
        onFocusChanged = remember(onItemChanged) {
            {
                // Trimming happens only on focus change and reports only when something was
                // removed, e.g. " Ana " becomes "Ana" and is reported, while "Ana" triggers no
                // callback.
                val trimmed = internalValue.trim()
                if (trimmed != internalValue) {
                    internalValue = trimmed
                    onItemChanged(trimmed)
                }
            }
        },
        modifier = modifier,
        errorMessage = error,
        onValueChanged = remember(filterEmojis, onItemChanged) {
            { text ->
                val filterText = if (filterEmojis) text.removeEmojis() else text
                // Emojis go first when enabled, then special characters, then the text is cut to
                // 50 characters, so a 60-character paste keeps its first 50 cleaned characters,
                // and the callback gets the cleaned text, not the raw input.
                internalValue = filterText.removeSpecialChars().take(50)
                onItemChanged(internalValue)
            }
        },
        isMandatory = isMandatory,
    )
}

@Composable
fun FirstNameEditText(
    value: String?,
    modifier: Modifier = Modifier,
    error: String? = null,
    isMandatory: Boolean = false,
    onItemChanged: (String) -> Unit,
) {
    // The positional true is filterEmojis, so first names always drop emojis.
    GenericNameEditText(
        value,
        R.string.register_text_name,
        modifier,
        error,
        isMandatory,
        true,
        onItemChanged,
    )
}

@Composable
fun SurnameEditText(
    value: String?,
    modifier: Modifier = Modifier,
    error: String? = null,
    isMandatory: Boolean = false,
    onItemChanged: (String) -> Unit,
) {
    // The positional true is filterEmojis, as for first names.
    GenericNameEditText(
        value,
        R.string.register_text_lastname,
        modifier,
        error,
        isMandatory,
        true,
        onItemChanged,
    )
}

@Composable
fun EmailEditText(
    modifier: Modifier = Modifier,
    value: String?,
    error: String? = null,
    isMandatory: Boolean = false,
    isEditable: Boolean = true,
    onItemChanged: (String) -> Unit,
) {
    // Seeded once like the name field, but input is neither filtered nor trimmed, and each
    // keystroke is reported verbatim.
    var internalValue: String by remember { mutableStateOf(value.orEmpty()) }

    SimpleEditText(
        value = internalValue,
        label = stringResource(R.string.register_text_email),
        modifier = modifier,
        keyboardType = KeyboardType.Email,
        errorMessage = error,
        isMandatory = isMandatory,
        isEditable = isEditable,
        onValueChanged = remember(onItemChanged) {
            {
                internalValue = it
                onItemChanged(internalValue)
            }
        },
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
    // codes in getGenderResource, or a choice would report the wrong code.
    val options = listOf(
        stringResource(R.string.register_text_man),
        stringResource(R.string.register_text_woman),
        stringResource(R.string.register_text_no_information),
    )

    // The displayed text is the label for the stored code; null or an unknown code shows the
    // choose-an-option resource instead.
    SimpleDropDownSelection(
        value = stringResource(getGenderResource(value)),
        options = options,
        modifier = modifier,
        label = stringResource(R.string.register_text_gender),
        isMandatory = isMandatory,
        onSelectedIndexChanged = remember(onItemChanged) {
            {
                onItemChanged(
                    when (it) {
                        // Index 2, or any index beyond the three options, reports NOT_INFORM.
                        0 -> MALE
                        1 -> FEMALE
                        else -> NOT_INFORM
                    },
                )
            }
        },
    )
}

/**
 * Resolves a gender code to the string resource shown in the dropdown, with a prompt resource as
 * the fallback for null or unknown input.
 */
@StringRes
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
    onItemChanged: (String) -> Unit,
) {
    // Only wraps the birth-date picker, passing minAge (18 unless overridden) and forwarding each
    // picked value unchanged.
    SimpleDatePickerEditText(
        modifier = modifier,
        config = SimpleDatePickerEditTextConfig(
            initialDate = startDate,
            label = stringResource(R.string.register_text_birthdate),
            minAge = minAge,
            errorMessage = error,
            isMandatory = isMandatory,
        ),
        onValueChanged = remember(onItemChanged) {
            { onItemChanged.invoke(it) }
        },
    )
}

/**
 * Document number field whose mask is chosen by DocumentComposeMaskFactory from the country and
 * the number typed so far.
 */
@Composable
fun DocumentEditText(
    modifier: Modifier = Modifier,
    config: DocumentEditTextConfiguration,
    action: DocumentEditTextActions,
) {
    // The field holds the number without mask characters; the mask is built once from this initial
    // number and only rebuilt under the condition in the change handler.
    var internalValue by remember { mutableStateOf(config.value.orEmpty().removeMask()) }
    val maskState = remember {
        mutableStateOf(
            DocumentComposeMaskFactory.create(
                config.country,
                internalValue,
            ),
        )
    }
    // The label is the document name for the configured country.
    val documentName = Document.getDocumentName(countryCode = config.country)

    SimpleEditText(
        value = internalValue,
        label = documentName,
        modifier = modifier,
        keyboardType = KeyboardType.Text,
        errorMessage = config.error,
        errorMessageAnnotated = config.annotatedError,
        errorMessageClickableTag = config.clickableTag,
        onClickError = action.onClickError,
        visualTransformation = maskState.value,
        onValueChanged = remember(config, action) {
            { value ->
                // Recreate the mask while the number is short, unmasked or empty
                if (value.length < 2 || maskState.value == VisualTransformation.None || internalValue.isBlank()) {
                    // Rebuilt from the new input, so the mask can follow the number as it grows
                    // past its first characters.
                    maskState.value = DocumentComposeMaskFactory.create(
                        documentCountry = config.country,
                        documentNumber = value,
                    )
                }
                // The unmasked input is run through the mask's filter, the caller receives that
                // formatted text, and the field keeps the mask-free version, so caller and field
                // hold different forms of the same number.
                val temp = maskState.value.filter(AnnotatedString(value.removeMask())).text.text
                action.onItemChanged(temp)
                internalValue = temp.removeMask()
            }
        },
        isMandatory = config.isMandatory,
    )
}

/**
 * Phone input split into a read-only prefix box and an editable number box, reporting both parts
 * on each accepted change.
 */
@Composable
fun PhoneRowEditText(
    prefix: String,
    modifier: Modifier = Modifier,
    suffix: String? = null,
    error: String? = null,
    mask: String = emptyString(),
    config: PhoneRowEditTextConfig = PhoneRowEditTextConfig(),
    onItemChanged: (String, String) -> Unit,
) {
    // Picked once from mask: empty means no transformation, otherwise a MaskVisualTransformation
    // built from it.
    var textFieldTransformation: VisualTransformation by remember {
        mutableStateOf(
            if (mask.isEmpty()) VisualTransformation.None else MaskVisualTransformation(
                mask,
            ),
        )
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalAlignment = Alignment.Top,
    ) {
        // A prefix without "+" gets one for display, e.g. "55" shows "+55" while "+55" stays
        // unchanged; the callback still receives prefix as given.
        SimpleEditText(
            value = (if (prefix.contains("+")) prefix else null).orElse(remember(prefix) { { "+$prefix" } }),
            label = stringResource(R.string.fill_profile_phone_prefix),
            modifier = Modifier.weight(0.3f),
            isEditable = false,
            onValueChanged = {},
        )

        Spacer(modifier = Modifier.width(dimen16))

        // Shows the caller's suffix directly with no internal copy, so typed text appears only
        // once the caller passes it back.
        SimpleEditText(
            value = suffix.orEmpty(),
            label = config.suffixLabel(),
            placeholder = config.suffixHint(),
            modifier = Modifier
                .weight(0.66f),
            errorMessage = error,
            isEditable = config.isEditable,
            keyboardType = KeyboardType.Phone,
            visualTransformation = textFieldTransformation,
            isMandatory = config.isMandatory,
            onValueChanged = remember(onItemChanged, prefix) {
                {
                    // Input containing any non-digit is dropped without a callback; an empty
                    // string counts as digits only, so clearing the field is reported as "".
                    if (TextUtils.isDigitsOnly(it)) {
                        // Without a mask the digits go out as typed; with one, the filtered text
                        // is used, and its whitespace is removed on the next line before
                        // reporting.
                        val text = (if (textFieldTransformation == VisualTransformation.None) it else null).orElse {
                            textFieldTransformation.filter(AnnotatedString(it)).text.text
                        }
                        onItemChanged(prefix, text.removeWhiteSpaces())
                    }
                }
            },
        )
    }
}

/**
 * Stateless field driven entirely by the caller's value and config; its mask governs both display
 * and what is reported.
 */
@Composable
fun DynamicEditText(
    modifier: Modifier = Modifier,
    label: String? = null,
    value: String? = null,
    error: String? = null,
    config: DynamicEditTextConfig,
    onClickError: () -> Unit = {},
    onItemChanged: (String) -> Unit,
) {
    SimpleEditText(
        value = value.orEmpty(),
        label = label.orEmpty(),
        modifier = modifier,
        errorMessage = error,
        isMandatory = config.isMandatory,
        isEditable = config.isEditable,
        onClickError = onClickError,
        trailingIcon = config.trailingIcon,
        keyboardType = config.keyboardType,
        visualTransformation = config.mask,
        onValueChanged = remember(config, onItemChanged) {
            { value ->
                if (config.mask == VisualTransformation.None) {
                    // With no mask the raw text is reported as is.
                    onItemChanged(value)
                } else {
                    // The mask is removed, the text is filtered through the mask, and the mask is
                    // removed again, so the caller gets only characters that survive the mask's
                    // filter, without formatting.
                    onItemChanged(
                        config.mask.filter(
                            AnnotatedString(
                                value.removeMask(),
                            ),
                        ).text.text.removeMask(),
                    )
                }
            }
        },
    )
}

@Composable
fun CountryEditText(
    value: String?,
    modifier: Modifier = Modifier,
) {
    // Read-only display of the country; edits are ignored.
    SimpleEditText(
        value = value.orEmpty(),
        label = stringResource(R.string.register_text_country),
        modifier = modifier,
        isEditable = false,
        onValueChanged = {},
    )
}

/**
 * Picks a document type from items, or shows a read-only document name when there are no items.
 */
@Composable
fun DocumentTypeDropDown(
    value: String?,
    items: List<String>,
    countryCode: String,
    modifier: Modifier = Modifier,
    onItemChanged: (String) -> Unit,
) {
    // Remembered keyed on the items list, so a later list also changes the entries read by index
    // and the default value.
    val availableTypes by remember(items) { derivedStateOf { items } }

    // An empty list switches to a read-only text field instead of an empty dropdown.
    if (availableTypes.isNotEmpty()) {
        // A null or empty value falls back to the first item; a selection reports the item at the
        // chosen index, which must lie within items.
        SimpleDropDownSelection(
            value = (if (!value.isNullOrEmpty()) value else null)
                .orElse(remember(items) { { availableTypes.firstOrNull().orEmpty() } }),
            options = items,
            modifier = modifier,
            label = stringResource(R.string.ecommerce_required_payment_field_document),
            onSelectedIndexChanged = remember(onItemChanged, items) {
                { index ->
                    onItemChanged(availableTypes[index])
                }
            },
        )
    } else {
        // When value is null, the document name for countryCode is shown instead.
        SimpleEditText(
            value = value.orElse(
                remember(countryCode) {
                    { Document.getDocumentName(countryCode) }
                },
            ),
            label = stringResource(R.string.ecommerce_required_payment_field_document),
            modifier = modifier,
            isEditable = false,
            onValueChanged = {},
        )
    }
}

/**
 * Document field with a plain string mask that keeps its own copy of the text but lets caller
 * changes override it.
 */
@Composable
fun DocumentEditText(
    value: String?,
    modifier: Modifier = Modifier,
    error: String? = null,
    config: DocumentEditTextConfig,
    onValueChanged: (String) -> Unit,
) {
    // Lets the field redraw with the processed text right away, before the caller recomposes with
    // the new value.
    var internalValue by remember { mutableStateOf(value) }

    // Keep the internal value in sync with the value passed in
    SideEffect(
        remember(value) {
            {
                // Runs after each successful composition and copies the caller's value in whenever
                // it differs, so a value pushed from outside replaces what was typed.
                if (internalValue != value) {
                    internalValue = value
                }
            }
        },
    )

    // An empty mask string becomes no transformation; otherwise it is wrapped in a
    // MaskVisualTransformation, and DynamicEditText strips the mask before reporting.
    DynamicEditText(
        modifier = modifier,
        label = stringResource(R.string.ecommerce_required_payment_field_document),
        value = internalValue,
        error = error,
        onItemChanged = remember(onValueChanged) {
            {
                // The internal copy is set before the callback so the SideEffect sees matching
                // values when the caller passes back the same text.
                internalValue = it
                onValueChanged(it)
            }
        },
        config = DynamicEditTextConfig(
            mask = config.mask
                .takeIf { it.isNotEmpty() }
                ?.let { MaskVisualTransformation(it) }
                .orElse { VisualTransformation.None },
            isMandatory = config.isMandatory,
            keyboardType = config.keyboardType,
            isEditable = config.isEditable,
        ),
        onClickError = {},
    )
}

/**
 * Password field that starts empty and reports every keystroke, with a button that toggles between
 * hidden and plain text.
 */
@Composable
fun PasswordEditText(
    hintText: String?,
    modifier: Modifier = Modifier,
    error: String? = null,
    onValueChanged: (String) -> Unit,
) {
    // Starts as null, shown as empty; kept with remember, so the typed text does not survive
    // recreation.
    var internalValue: String? by remember { mutableStateOf(null) }
    // Saved with rememberSaveable, so the visibility choice is restored on recreation even though
    // the text is not.
    val passwordVisible: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }

    SimpleEditText(
        value = internalValue.orEmpty(),
        label = hintText.orEmpty(),
        modifier = modifier,
        errorMessage = error,
        keyboardType = KeyboardType.Password,
        visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
        onValueChanged = remember(onValueChanged) {
            {
                internalValue = it
                onValueChanged(it)
            }
        },
        trailingIcon = {
            IconButton(
                onClick = remember(passwordVisible) {
                    { passwordVisible.value = !passwordVisible.value }
                },
            ) {
                // Shows the Visibility icon while the password is in plain text and VisibilityOff
                // while it is hidden.
                Icon(
                    imageVector = if (passwordVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                    contentDescription = null,
                )
            }
        },
    )
}

@Composable
@Preview(showSystemUi = true, showBackground = true, backgroundColor = 0)
private fun ModelPreview() {
    // The preview renders only an empty BaseScaffold.
    BaseScaffold {
    }
}
