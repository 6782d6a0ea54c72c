/*
 * Builds the form inputs by wrapping SimpleEditText, SimpleDropDownSelection and
 * SimpleDatePickerEditText with fixed labels, keyboard types and masks, and reports each edit
 * through an onItemChanged callback. The name, email, document and phone fields keep a remembered
 * copy of their text, seeded once from their value parameter, and update that copy before calling
 * the callback. The document and dynamic fields remove mask characters, format the text through a
 * VisualTransformation filter, and report the result. The gender dropdown turns the selected
 * position into the string constants declared at the end of the file.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.editText.formFields

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.compose.commons.widgets.base.BaseScaffold
import com.torravio.mcdonaldsbr.compose.commons.widgets.editText.SimpleDatePickerEditText
import com.torravio.mcdonaldsbr.compose.commons.widgets.editText.SimpleDropDownSelection
import com.torravio.mcdonaldsbr.compose.commons.widgets.editText.SimpleEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.visual_transformation.document.DocumentComposeMaskFactory
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeMask
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.user_domain.document.Document

@Composable
fun GenericNameEditText(
    value: String? = null,
    @StringRes label: Int,
    error: String? = null,
    modifier: Modifier = Modifier,
    isMandatory: Boolean = false,
    onItemChanged: (String) -> Unit
) {
    // remember has no key, so value is read only on first composition. Later changes to value from
    // the caller do not replace internalValue.
    var internalValue by remember { mutableStateOf(value.orElse { "" }) }

    SimpleEditText(
        value = internalValue,
        labelText = stringResource(id = label),
        modifier = modifier,
        error = error,
        isMandatory = isMandatory,
    ) {
        // The local state is updated before the callback, so the field shows the typed text even
        // if the caller never passes a new value back.
        internalValue = it
        onItemChanged(it)
    }
}

/**
 * Delegates to GenericNameEditText with the first-name label. SurnameEditText below does the same
 * with the last-name label.
 */
@Composable
fun FirstNameEditText(
    value: String? = null,
    error: String? = null,
    modifier: Modifier = Modifier,
    isMandatory: Boolean = false,
    onItemChanged: (String) -> Unit
) = GenericNameEditText(
    value = value,
    label = R.string.register_text_name,
    error = error,
    modifier = modifier,
    onItemChanged = onItemChanged,
    isMandatory = isMandatory
)

@Composable
fun SurnameEditText(
    value: String? = null,
    error: String? = null,
    modifier: Modifier = Modifier,
    isMandatory: Boolean = false,
    onItemChanged: (String) -> Unit
) = GenericNameEditText(
    value = value,
    label = R.string.register_text_lastname,
    error = error,
    modifier = modifier,
    onItemChanged = onItemChanged,
    isMandatory = isMandatory
)

/**
 * Uses the same local-state pattern as GenericNameEditText, adds the email keyboard, and passes
 * isEditable through.
 */
@Composable
fun EmailEditText(
    value: String? = null,
    error: String? = null,
    modifier: Modifier = Modifier,
    isMandatory: Boolean = false,
    isEditable: Boolean = true,
    onItemChanged: (String) -> Unit
) {
    var internalValue by remember { mutableStateOf(value.orElse { "" }) }

    SimpleEditText(
        value = internalValue,
        labelText = stringResource(id = R.string.register_text_email),
        keyboardType = KeyboardType.Email,
        modifier = modifier,
        error = error,
        isMandatory = isMandatory,
        isEditable = isEditable
    ) {
        internalValue = it
        onItemChanged(it)
    }
}

@Composable
fun GenderDropDown(
    modifier: Modifier = Modifier,
    isMandatory: Boolean = false,
    onItemChanged: (String) -> Unit
) {
    // The order of this list must match the position mapping in the handler below: index 0 is man,
    // 1 is woman and 2 is no information.
    val options = listOf(
        stringResource(id = R.string.register_text_man),
        stringResource(id = R.string.register_text_woman),
        stringResource(id = R.string.register_text_no_information),
    )
    val hint = stringResource(id = R.string.profile_choose_an_option)
    val label = stringResource(id = R.string.register_text_gender)

    // The hint string is passed as startValue and is not one of the options.
    SimpleDropDownSelection(
        startValue = hint,
        list = options,
        labelText = label,
        modifier = modifier,
        isMandatory = isMandatory
    ) { position ->
        onItemChanged(
            when (position) {
                // Positions 0 and 1 map to MALE and FEMALE. Every other position, including 2,
                // maps to NOT_INFORM.
                0 -> MALE
                1 -> FEMALE
                else -> NOT_INFORM
            }
        )
    }
}

/**
 * Keeps no local state. onItemChanged is handed straight to the picker as onValueChange, and
 * minAge defaults to MIN_AGE.
 */
@Composable
fun DateFormField(
    startDate: String? = null,
    minAge: Int = MIN_AGE,
    modifier: Modifier = Modifier,
    isMandatory: Boolean = false,
    error: String? = null,
    onItemChanged: (String) -> Unit
) {
    val label = stringResource(id = R.string.register_text_birthdate)

    SimpleDatePickerEditText(
        startValue = startDate,
        labelText = label,
        modifier = modifier,
        isMandatory = isMandatory,
        error = error,
        minAge = minAge,
        onValueChange = onItemChanged
    )
}

@Composable
fun DocumentEditText(
    value: String? = null,
    country: String,
    error: String? = null,
    annotatedError: AnnotatedString? = null,
    clickableTag: String? = null,
    modifier: Modifier = Modifier,
    isMandatory: Boolean = false,
    onClickError: () -> Unit,
    onItemChanged: (String) -> Unit
) {
    // The state holds the document text without mask characters, even when the incoming value is
    // already formatted.
    var internalValue by remember { mutableStateOf(value.orElse { "" }.removeMask()) }

    // The mask is chosen from the country and the initial unmasked text. Only the change handler
    // replaces it.
    var mask by remember {
        mutableStateOf(DocumentComposeMaskFactory.create(country, internalValue))
    }

    // The label comes from Document.getDocumentName(country) rather than from a string resource.
    val label = Document.getDocumentName(country)

    SimpleEditText(
        value = internalValue,
        labelText = label,
        keyboardType = KeyboardType.Text,
        annotatedError = annotatedError,
        clickableTag = clickableTag,
        mask = mask,
        modifier = modifier,
        error = error,
        isMandatory = isMandatory,
        onClickError = onClickError
    ) { newValue ->
        // Pick the mask again while the input is still short, unmasked or previously empty
        if (newValue.length < 2 || mask == VisualTransformation.None || internalValue.isBlank()) {
            // internalValue still holds the text from before this edit, so the blank check means
            // the field was empty. For example, typing "1" into an empty field re-picks the mask
            // from "1". After that, once the text has at least two characters and the mask is not
            // None, the current mask is kept.
            mask = DocumentComposeMaskFactory.create(country, newValue)
        }

        // Removing the mask first means the filter always receives raw characters, whatever
        // formatting the edited text already had.
        val formattedValue = mask.filter(AnnotatedString(newValue.removeMask())).text.text
        // The caller receives the formatted text, but the field's own state keeps the unmasked
        // form. SimpleEditText applies the mask visually through the mask argument.
        onItemChanged(formattedValue)
        internalValue = formattedValue.removeMask()
    }
}

@Composable
fun PhoneRowEditText(
    prefix: String,
    suffix: String? = null,
    error: String? = null,
    modifier: Modifier = Modifier,
    isMandatory: Boolean = false,
    onItemChanged: (String, String) -> Unit
) {
    // The suffix is read only on first composition, like the other remembered fields.
    var internalValue by remember { mutableStateOf(suffix.orEmpty()) }

    // The fill-width and wrap-height modifiers come first, and the caller's modifier is appended
    // after them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This field is read-only. A "+" is added only when the prefix contains none, so "55"
        // shows as "+55" and "+55" is shown unchanged. Its change handler is empty.
        SimpleEditText(
            value = prefix.takeIf { it.contains("+") }.orElse { "+$prefix" },
            labelText = stringResource(id = R.string.fill_profile_phone_prefix),
            modifier = Modifier.weight(0.30f),
            isEditable = false
        ) {}

        // Weights are relative, so 0.30 and 0.66 split the width left after this spacer about 31%
        // to 69% (0.30/0.96 and 0.66/0.96).
        Spacer(Modifier.width(dimen16))

        SimpleEditText(
            value = internalValue,
            labelText = stringResource(id = R.string.profile_text_phone),
            error = error,
            isMandatory = isMandatory,
            modifier = Modifier.weight(0.66f)
        ) { text ->
            internalValue = text
            // The callback receives the prefix as given, not the displayed form with a "+" added.
            onItemChanged(prefix, text)
        }
    }
}

/**
 * Keeps no local state. The field shows the value parameter, so the caller must pass each change
 * back in for the text to update.
 */
@Composable
fun DynamicEditText(
    label: String? = null,
    value: String? = null,
    error: String? = null,
    mask: VisualTransformation = VisualTransformation.None,
    modifier: Modifier = Modifier,
    isMandatory: Boolean = false,
    onlyNumbers: Boolean = false,
    isEmail: Boolean = false,
    onClickError: () -> Unit,
    onItemChanged: (String) -> Unit
) {
    // isEmail is checked first, so it wins when both flags are true.
    val keyboardType = if (isEmail) KeyboardType.Email
    else if (onlyNumbers) KeyboardType.Number
    else KeyboardType.Text

    SimpleEditText(
        value = value.orElse { "" },
        labelText = label.orElse { "" },
        mask = mask,
        modifier = modifier,
        error = error,
        isMandatory = isMandatory,
        keyboardType = keyboardType,
        onClickError = onClickError
    ) { newValue ->
        if (mask == VisualTransformation.None)
            // Without a mask, the text is reported exactly as typed.
            onItemChanged(newValue)
        else {
            // The text is stripped, run through the mask filter, and stripped again. The caller
            // therefore gets unmasked text, and any characters the filter drops are missing from
            // it.
            val noMaskValue = newValue.removeMask()

            val formattedValue = mask.filter(
                AnnotatedString(
                    noMaskValue
                )
            ).text.text

            onItemChanged(formattedValue.removeMask())
        }
    }
}

/**
 * GenderDropDown reports these three values in place of the localized option labels.
 */
const val FEMALE = "female"
const val MALE = "male"
const val NOT_INFORM = "noInformation"
/**
 * The default minAge passed by DateFormField to the date picker.
 */
const val MIN_AGE = 18

@Preview
@Composable
private fun ModelPreview() {
    BaseScaffold {

    }
}
