/*
 * Draws a text field inside a rounded chip whose fill and border colours depend on whether it is
 * selected, and adds an edit icon when the field is editable. The public composable builds the
 * chip frame and padding, then passes every argument to a private BasicTextField overload that
 * wraps the Compose foundation text field. The caller owns the text: edits come back through
 * onValueChange, and onTextChanged gets the current text only when an IME action runs. A tap
 * reaches onClick through the press state when the field is enabled, and through a clickable
 * modifier when it is disabled.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.texts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.themes.yellow_brown
import com.norvevex.mcdonalds.core_ui.compose.themes.grey
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen1
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen50
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen70
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing6
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing10
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionBold

/**
 * By default the chip is read-only, disabled and unselected. A null text is shown as empty, so
 * callers can pass a missing value without mapping it first.
 */
@Composable
fun EditableChipTextField(
    text: String?,
    onValueChange: (String) -> Unit,
    placeholderText: String? = null,
    modifier: Modifier = Modifier,
    onImeAction: (ImeAction) -> Unit,
    readOnly: Boolean = true,
    enabled: Boolean = false,
    selected: Boolean = false,
    config: EditableChipTextFieldConfig.TextFieldConfig = EditableChipTextFieldConfig.config,
    onClick: () -> Unit,
    onTextChanged: (String) -> Unit
) {
    // Background and border use the same RoundedCornerShape(dimen50), so the border follows the
    // filled shape. A selected chip uses colorPrimary with yellow_brown, and an unselected one
    // uses white with grey.
    Box(
        modifier = modifier
            .wrapContentSize()
            .background(
                shape = RoundedCornerShape(dimen50),
                color = if (selected) colorPrimary else white
            )
            .border(
                width = dimen1,
                shape = RoundedCornerShape(dimen50),
                color = if (selected) yellow_brown else grey
            ),
        contentAlignment = Alignment.TopStart
    ){
        // defaultMinSize keeps a chip with empty or short text at least dimen70 wide. Editable
        // chips get wider horizontal padding (spacing10 instead of spacing8) to make room for the
        // trailing icon.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .defaultMinSize(minWidth = dimen70)
                .padding(horizontal = if (readOnly)spacing8 else spacing10,vertical = spacing10)
        ) {
            // This call resolves to the private overload below, not the foundation BasicTextField,
            // because named arguments such as text, placeholderText and onClick exist only on the
            // private one.
            BasicTextField(
                text = text,
                placeholderText = placeholderText,
                readOnly = readOnly,
                enabled = enabled,
                selected = selected,
                config = config,
                onValueChange = onValueChange,
                onImeAction = onImeAction,
                onClick = onClick,
                onTextChanged = onTextChanged
            )

            // The icon is only decoration and has no click handler, so tapping it does nothing.
            if (!readOnly) {
                Spacer(modifier = Modifier.width(spacing6))
                Icon(
                    painter = painterResource(id = R.drawable.icon_edit_text_field),
                    contentDescription = "Edit Icon",
                )
            }
        }
    }
}

/**
 * It has the same name as the foundation composable and is told apart only by its parameter list.
 * Renaming a parameter to value could change which function the call inside resolves to.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
private fun BasicTextField(
    text: String?,
    onValueChange: (String) -> Unit,
    placeholderText: String? = null,
    onImeAction: (ImeAction) -> Unit,
    readOnly: Boolean = true,
    enabled: Boolean = false,
    selected: Boolean = false,
    config: EditableChipTextFieldConfig.TextFieldConfig = EditableChipTextFieldConfig.config,
    onClick: () -> Unit,
    onTextChanged: (String) -> Unit
) {
    // Can be null when no software keyboard controller is provided, hence the safe call when
    // hiding it.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Remembered so the same source lasts across recompositions. The text field and the decoration
    // box share it, and the press state below is read from it.
    val interactionSource = remember { MutableInteractionSource() }

    val interactionState by interactionSource.collectIsPressedAsState()

    // Runs as an effect keyed on the press state, so onClick fires once when a press starts on an
    // enabled field. When disabled, the press state is ignored here and only the clickable
    // modifier can react.
    LaunchedEffect(interactionState) {
        if (interactionState && enabled) {
            onClick()
        }
    }

    // Width IntrinsicSize.Max makes the field as wide as its content, so the chip grows with the
    // text, and horizontalScroll lets long single-line text scroll. The clickable is enabled only
    // when the field is disabled. With enabled=false, a tap calls onClick through the clickable
    // and the effect above skips it. With enabled=true, the clickable is off and the effect calls
    // onClick instead. The decoration box sets all padding to zero, so only the Row padding sets
    // the chip's spacing. It shows a placeholder only when placeholderText is non-null.
    BasicTextField(
        value = if (text == null) "" else text,
        onValueChange = onValueChange,
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .clickable(enabled = !enabled, onClick = onClick)
            .horizontalScroll(rememberScrollState()),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = if (selected) typoCaptionBold else typoCaption,
        keyboardOptions = KeyboardOptions(keyboardType = config.inputType, imeAction = config.imeAction),
        keyboardActions = KeyboardActions(onAny = {
                keyboardController?.hide()
                onImeAction(config.imeAction)
                if (text != null) {
                    // onAny runs for every IME action and always reports config.imeAction, not the
                    // action actually pressed. It sends the text parameter from the latest
                    // composition, which is the caller's state, not the field's own buffer.
                    onTextChanged(text)
                } else {
                    // A null text is sent as an empty string, matching the empty value the field
                    // shows.
                    onTextChanged("")
                }
            }
        ),
        singleLine = config.isSingleLine,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = text ?: "",
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = config.isSingleLine,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = placeholderText?.let { @Composable { Text(text = it, style = typoCaption, maxLines = 1) } },
                contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp
                )
            )
        }
    )
}



// region [PreviewSection]

@Preview(showBackground = true)
@Composable
private fun TextFieldRoundPreview() {
    // Shows the editable, enabled, unselected state with a placeholder.
    BaseScaffold {
        // The preview holds its own state so that typing updates the field. Without writing back
        // in onValueChange, the field would keep showing an empty string.
        var text by remember { mutableStateOf("") }
        // readOnly=false makes the edit icon and the wider padding appear.
        EditableChipTextField(
            text = text,
            onValueChange = {text = it},
            onImeAction = {},
            enabled = true,
            selected = false,
            placeholderText = "Write Here",
            modifier = Modifier,
            readOnly = false,
            onClick = {},
            onTextChanged = {}
        )
    }
}

// endregion [PreviewSection]
