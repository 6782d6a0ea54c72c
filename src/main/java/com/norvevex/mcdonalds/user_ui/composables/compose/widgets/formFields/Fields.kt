/*
 * Provides Compose form fields for a profile or registration form: names, email, gender, birth
 * date, document, phone, country and password. Each field wraps SimpleEditText,
 * SimpleDropDownSelection or SimpleDatePickerEditText and cleans or formats input before passing
 * it to the caller's callback. Several fields keep their own text in remembered state seeded from
 * the initial value, so what they show is driven by user edits rather than by later changes to the
 * value argument. The exception is the second DocumentEditText, which copies new values in through
 * a SideEffect. Change callbacks are wrapped in remember keyed on the callback, so the lambda
 * handed down is only rebuilt when the callback or related inputs change.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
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
import com.norvevex.mcdonalds.user_ui.composables.compose.visual_transformation.MaskVisualTransformation
import com.norvevex.mcdonalds.user_ui.composables.compose.visual_transformation.document.DocumentComposeMaskFactory

/**
 * Gender codes that GenderDropDown reports through onItemChanged and that getGenderResource maps
 * back to a label; the three values must stay in step with both functions.
 */
const val FEMALE = "female"
const val MALE = "male"
/**
 * Default minAge for DateFormField; it is passed unchanged into SimpleDatePickerEditTextConfig.
 */
const val MIN_AGE = 0
const val NOT_INFORM = "noInformation"

/**
 * Name field that keeps its own copy of the text, strips unwanted characters on every keystroke,
 * and trims surrounding whitespace when focus changes.
 */
@Composable
fun GenericNameEditText(
    value: String?,
    @StringRes label: Int,
    modifier: Modifier = Modifier,
    error: String? = null,
    isMandatory: Boolean = false,
    filterEmojis: Boolean = false,
    imeAction: ImeAction = ImeAction.Done,
    keyboardActions: KeyboardActions? = null,
    onItemChanged: (String) -> Unit
) {
    // Seeded only on first composition; a later change to value from the caller does not replace
    // what the user has typed.
    val holderValue = remember { mutableStateOf(value.orElse { "" }) }
    SimpleEditText(
        value = holderValue.value,
        labelText = stringResource(label),
        modifier = modifier,
        error = error,
        isMandatory = isMandatory,
        keyboardCapitalization = KeyboardCapitalization.Words,
        imeAction = imeAction,
        keyboardActions = keyboardActions,
        onFocusChanged = {
            val trimmed = holderValue.value.trim()
            if (trimmed != holderValue.value) {
                // Only trims and notifies when trimming changed something, so " Ana " becomes
                // "Ana" and is reported once, while "Ana" triggers no callback on focus change.
                holderValue.value = trimmed
                onItemChanged(trimmed)
            }
        },
        onValueChange = remember(filterEmojis, onItemChanged) {
            {
                // Emoji removal depends on filterEmojis, but removeSpecialChars runs on every
                // input; both flags are remember keys, so toggling filterEmojis rebuilds this
                // lambda.
                var change = (if (filterEmojis) it.removeEmojis() else it).removeSpecialChars()
                // Names are capped at 50 characters
                if (change.length > 50) {
                    // Keeps indices 0 to 49, so a 53-character paste loses its last 3 characters
                    // before being stored and reported.
                    change = change.removeRange(50, change.length)
                }
                holderValue.value = change
                // The callback receives the filtered, capped text, not the raw keystroke input.
                onItemChanged(holderValue.value)
            }
        }
    )
}

/**
 * Name-labelled variant with emoji filtering always on; IME settings and mandatory flag pass
 * straight through.
 */
@Composable
fun FirstNameEditText(
    value: String?,
    modifier: Modifier = Modifier,
    error: String? = null,
    isMandatory: Boolean = false,
    imeAction: ImeAction = ImeAction.Done,
    keyboardActions: KeyboardActions? = null,
    onItemChanged: (String) -> Unit
) {
    GenericNameEditText(
        value = value,
        label = R.string.register_text_name,
        modifier = modifier,
        error = error,
        filterEmojis = true,
        imeAction = imeAction,
        keyboardActions = keyboardActions,
        isMandatory = isMandatory,
        onItemChanged = onItemChanged
    )
}

/**
 * Surname variant with emoji filtering on; it exposes no IME options, so GenericNameEditText's
 * default ImeAction.Done and null keyboardActions apply.
 */
@Composable
fun SurnameEditText(
    value: String?,
    modifier: Modifier = Modifier,
    error: String? = null,
    isMandatory: Boolean = false,
    onItemChanged: (String) -> Unit
) {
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

/**
 * Holds no state of its own: it shows the caller's value, or "" for null, on each composition and
 * forwards every raw edit unchanged.
 */
@Composable
fun EmailEditText(
    modifier: Modifier = Modifier,
    value: String?,
    error: String? = null,
    isMandatory: Boolean = false,
    isEditable: Boolean = true,
    isEnabled: Boolean = true,
    imeAction: ImeAction = ImeAction.Done,
    keyboardActions: KeyboardActions? = null,
    onItemChanged: (String) -> Unit = {}
) {
    SimpleEditText(
        value = value.orElse { "" },
        labelText = stringResource(id = R.string.n_email_field_input_text),
        modifier = modifier,
        error = error,
        keyboardType = KeyboardType.Email,
        isMandatory = isMandatory,
        isEditable = isEditable,
        keyboardActions = keyboardActions,
        imeAction = imeAction,
        isEnabled = isEnabled,
        onValueChange = remember(onItemChanged) {
            {
                onItemChanged(it)
            }
        }
    )
}

/**
 * Dropdown whose list order (man, woman, no information) defines the indices mapped back to codes
 * below; reordering the list without changing the when would report wrong codes.
 */
@Composable
fun GenderDropDown(
    modifier: Modifier = Modifier,
    value: String? = null,
    isMandatory: Boolean = false,
    onItemChanged: (String) -> Unit
) {
    SimpleDropDownSelection(
        startValue = stringResource(id = getGenderResource(value)),
        list = listOf(
            stringResource(id = R.string.register_text_man),
            stringResource(id = R.string.register_text_woman),
            stringResource(id = R.string.register_text_no_information)
        ),
        modifier = modifier,
        labelText = stringResource(id = R.string.register_text_gender),
        isMandatory = isMandatory,
        onValueChange = remember(onItemChanged) {
            {
                // Index 0 reports MALE, 1 reports FEMALE, and any other index, including 2,
                // reports NOT_INFORM.
                onItemChanged(
                    when (it) {
                        0 -> MALE
                        1 -> FEMALE
                        else -> NOT_INFORM
                    }
                )
            }
        }
    )
}

/**
 * Null or an unrecognised code falls to the "choose an option" label, which is not one of the list
 * entries, so the dropdown starts on a prompt.
 */
@StringRes
private fun getGenderResource(value: String?) = when (value) {
    FEMALE -> R.string.register_text_woman
    MALE -> R.string.register_text_man
    NOT_INFORM -> R.string.register_text_no_information
    else -> R.string.profile_choose_an_option
}

/**
 * Birth date picker using the same string for label and hint; it forwards the picker's value
 * unchanged.
 */
@Composable
fun DateFormField(
    modifier: Modifier = Modifier,
    startDate: String? = null,
    minAge: Int = MIN_AGE,
    isMandatory: Boolean = false,
    error: String? = null,
    onItemChanged: (String) -> Unit
) {
    SimpleDatePickerEditText(
        modifier = modifier,
        config = SimpleDatePickerEditTextConfig(
            startValue = startDate,
            labelText = stringResource(id = R.string.register_text_birthdate),
            hintText = stringResource(id = R.string.register_text_birthdate),
            minAge = minAge,
            isMandatory = isMandatory,
            error = error
        ),
        onValueChange = remember(onItemChanged) {
            {
                onItemChanged(it)
            }
        }
    )
}

/**
 * Country-driven document field: textValue holds the unmasked text and maskValue holds the mask
 * the factory picked for the country and current text.
 */
@Composable
fun DocumentEditText(
    modifier: Modifier = Modifier,
    config: DocumentEditTextConfiguration,
    action: DocumentEditTextActions
) {
    // Both states are remembered once, so a new config.value or config.country after first
    // composition does not reset them.
    val textValue = remember { mutableStateOf(config.value.orElse { "" }.removeMask()) }
    val maskValue =
        remember { mutableStateOf(DocumentComposeMaskFactory.create(config.country, textValue.value)) }
    SimpleEditText(
        value = textValue.value,
        labelText = Document.getDocumentName(config.country),
        modifier = modifier,
        error = config.error,
        annotatedError = config.annotatedError,
        clickableTag = config.clickableTag,
        mask = maskValue.value,
        keyboardType = KeyboardType.Text,
        isMandatory = config.isMandatory,
        onClickError = action.onClickError,
        onValueChange = remember(config, action) {
            {
                // The mask is rebuilt while input is under 2 characters, while no mask is set, or
                // while the previous text was blank. Once 2 or more characters exist on a masked,
                // non-blank field, the mask chosen from the earlier characters is kept.
                if (it.length < 2 || maskValue.value == VisualTransformation.None || textValue.value.isBlank()) {
                    maskValue.value = DocumentComposeMaskFactory.create(config.country, it)
                }
                // Strips any mask characters, then runs the mask's filter to produce the formatted
                // text; with VisualTransformation.None the filter leaves the text as is.
                val value = maskValue.value.filter(
                    AnnotatedString(it.removeMask())
                ).text.text

                // The caller receives the formatted value, while local state keeps the unmasked
                // form, so the field's value stays mask-free.
                action.onItemChanged(value)
                textValue.value = value.removeMask()
            }
        }
    )
}

/**
 * Document number field that mirrors the caller's value and builds its mask from the mask string
 * in config.
 */
@Composable
fun DocumentEditText(
    value: String?,
    modifier: Modifier = Modifier,
    error: String? = null,
    config: DocumentEditTextConfig,
    onValueChanged: (String) -> Unit
) {
    val remValue = remember { mutableStateOf(value) }
    // After a composition where value differs from the mirrored copy, the new value is written in,
    // which triggers another composition that shows it.
    SideEffect(remember(value) {
        {
            if (remValue.value != value) remValue.value = value
        }
    })

    DynamicEditText(
        modifier = modifier,
        label = stringResource(id = R.string.enroll_field_label_document_number),
        value = remValue.value,
        error = error,
        config = DynamicEditTextConfig(
            mask = config.mask.takeIf {
                // A non-empty mask string becomes a MaskVisualTransformation; an empty one falls
                // through to no mask.
                it.isNotEmpty()
            }?.let {
                MaskVisualTransformation(
                    it
                )
            }.orElse {
                VisualTransformation.None
            },
            isMandatory = config.isMandatory,
            keyboardType = config.keyboardType,
            isEditable = config.isEditable
        ),
        onClickError = {},
        onItemChanged = remember(onValueChanged) {
            {
                // Updates the local copy before notifying, so the field shows the edit even if the
                // caller does not pass it back.
                remValue.value = it
                onValueChanged(it)
            }
        }
    )
}

/**
 * Phone row with a read-only prefix field and an editable suffix field; the suffix text comes
 * straight from the caller, not from local state.
 */
@Composable
fun PhoneRowEditText(
    prefix: String,
    modifier: Modifier = Modifier,
    suffix: String? = null,
    error: String? = null,
    mask: String = emptyString(),
    config: PhoneRowEditTextConfig = PhoneRowEditTextConfig(),
    onItemChanged: (String, String) -> Unit
) {
    // Chosen once from the initial mask string; a different mask passed later is ignored.
    val maskValue =
        remember { mutableStateOf(if (mask.isEmpty()) VisualTransformation.None else MaskVisualTransformation(mask)) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A prefix without a plus gets one for display, so "55" shows as "+55" while "+55" is
        // shown as given.
        val startPrefix = prefix.takeIf { it.contains("+") }.orElse { "+$prefix" }
        SimpleEditText(
            value = startPrefix,
            labelText = stringResource(id = R.string.fill_profile_phone_prefix),
            modifier = Modifier.weight(0.3F),
            isEditable = false,
            isEnabled = false,
            onValueChange = { }
        )
        // dimen16 gap between the prefix field (weight 0.3) and the suffix field (weight 0.66).
        Spacer(modifier = Modifier.width(dimen16))
        SimpleEditText(
            value = suffix.orEmpty(),
            labelText = config.suffixLabel(),
            hintText = config.suffixHint(),
            modifier = Modifier.weight(0.66F),
            keyboardType = KeyboardType.Phone,
            isEditable = config.isEditable,
            error = error,
            isMandatory = config.isMandatory,
            mask = maskValue.value,
            onValueChange = remember(prefix, onItemChanged) {
                {
                    // Input with any non-digit, such as "12a", is dropped without a callback. An
                    // empty string passes isDigitsOnly, so clearing the field reports "".
                    if (TextUtils.isDigitsOnly(it)) {
                        // Without a mask the digits go out unchanged; with one they pass through
                        // the mask's filter, and whitespace is then removed from the result.
                        val value = (if (maskValue.value == VisualTransformation.None) it else null).orElse {
                            maskValue.value.filter(AnnotatedString(it)).text.text
                        }
                        // Reports the prefix exactly as passed in, not the "+"-prefixed display
                        // string.
                        onItemChanged(prefix, value.removeWhiteSpaces())
                    }
                }
            }
        )
    }
}

/**
 * Stateless field driven entirely by value and config, used by the second DocumentEditText.
 */
@Composable
fun DynamicEditText(
    modifier: Modifier = Modifier,
    label: String? = null,
    value: String? = null,
    error: String? = null,
    config: DynamicEditTextConfig,
    onClickError: () -> Unit = {},
    onItemChanged: (String) -> Unit
) {
    SimpleEditText(
        value = value.orElse { "" },
        labelText = label.orElse { "" },
        modifier = modifier,
        error = error,
        keyboardType = config.keyboardType,
        mask = config.mask,
        isMandatory = config.isMandatory,
        isEditable = config.isEditable,
        onClickError = onClickError,
        trailingIcon = config.trailingIcon,
        onValueChange = remember(config, onItemChanged) {
            {
                // With no mask the raw text is reported; otherwise it is unmasked, run through the
                // mask's filter and unmasked again, so callers always get mask-free text.
                if (config.mask == VisualTransformation.None) {
                    onItemChanged(it)
                } else {
                    val value = config.mask.filter(
                        AnnotatedString(it.removeMask())
                    ).text.text
                    onItemChanged(value.removeMask())
                }
            }
        }
    )
}

/**
 * Read-only display of the country; edits are ignored and null shows as an empty field.
 */
@Composable
fun CountryEditText(value: String?, modifier: Modifier = Modifier) {
    SimpleEditText(
        value = value.orElse { "" },
        labelText = stringResource(id = R.string.register_text_country),
        modifier = modifier,
        error = null,
        isEditable = false,
        onValueChange = {

        }
    )
}

@Composable
fun DocumentTypeDropDown(
    value: String?,
    items: List<String>,
    countryCode: String,
    modifier: Modifier = Modifier,
    onItemChanged: (String) -> Unit
) {
    // This derived state reads a plain list, not compose state, and is remembered keyed on the
    // list, so it is rebuilt whenever a new list is passed.
    val holderValue = remember(items) {
        derivedStateOf {
            items
        }
    }
    // With items it shows a dropdown that starts on value, or on the first item when value is null
    // or empty, and reports items[index] on selection. With no items it shows a read-only field
    // holding value, or the country's document name when value is null.
    if (holderValue.value.isNotEmpty()) SimpleDropDownSelection(
        startValue = value.takeIf {
            !it.isNullOrEmpty()
        }.orElse {
            holderValue.value.firstOrNull().orElse { "" }
        },
        list = items,
        modifier = modifier,
        labelText = stringResource(id = R.string.enroll_field_label_document_type),
        onValueChange = remember(onItemChanged, holderValue) {
            { onItemChanged(holderValue.value[it]) }
        }
    ) else SimpleEditText(
        value = value.orElse(remember(countryCode) { { Document.getDocumentName(countryCode) } }),
        labelText = stringResource(id = R.string.enroll_field_label_document_type),
        modifier = modifier,
        error = null,
        isEditable = false,
        onValueChange = {

        }
    )
}

/**
 * Password field whose visibility toggle survives recreation through rememberSaveable, while the
 * typed text is in plain remember and starts empty.
 */
@Composable
fun PasswordEditText(
    modifier: Modifier = Modifier,
    passwordConfig: PasswordEditTextConfig,
    onFocusChangeListener: (Boolean) -> Unit = {},
    onValueChanged: (String) -> Unit
) {
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    // Starts as null, shown as "", so the field always opens empty whatever the config holds.
    val internalValue = remember { mutableStateOf<String?>(null) }
    SimpleEditText(
        value = internalValue.value.orElse { "" },
        labelText = passwordConfig.hintText.orElse { "" },
        modifier = modifier,
        error = passwordConfig.error,
        keyboardType = KeyboardType.Password,
        mask = if (passwordVisible.value) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        },
        isMandatory = passwordConfig.isMandatory,
        trailingIcon = {
            IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                // Shows the Visibility icon while the text is shown and VisibilityOff while it is
                // hidden; it has no content description.
                Icon(
                    imageVector = if (passwordVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                    contentDescription = null
                )
            }
        },
        imeAction = passwordConfig.imeAction,
        keyboardActions = passwordConfig.keyboardActions,
        onFocusChanged = remember(onFocusChangeListener) {
            {
                // Forwards the focus flag unchanged to the caller.
                onFocusChangeListener(it)
            }
        },
        onValueChange = remember(onValueChanged) {
            {
                // Stores the text before notifying, so the field updates even if the caller
                // ignores the value.
                internalValue.value = it
                onValueChanged(it)
            }
        }
    )
}

@Preview
@Composable
private fun ModelPreview() {
    // Preview renders only an empty BaseScaffold.
    BaseScaffold(content = {})
}
