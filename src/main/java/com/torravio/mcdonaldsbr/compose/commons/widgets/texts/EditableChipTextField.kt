/*
 * Draws a rounded chip that holds a text field, with its fill, border and text weight set by the
 * selected state and an edit icon shown when the field is not read-only. The public composable
 * draws the chip's background, border and padding, then hands the text to a private wrapper around
 * the foundation BasicTextField. That wrapper sends clicks to onClick by one of two paths: a
 * clickable modifier while the field is disabled, or a press effect while it is enabled. On the
 * keyboard action it hides the keyboard, reports the configured IME action and passes the text to
 * onTextChanged.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.texts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.compose.commons.widgets.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen1
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen50
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen70
import com.norvevex.mcdonalds.core_ui.compose.themes.grey
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing10
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing6
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionBold
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.themes.yellow_brown

/**
 * This private function has the same name as the foundation BasicTextField, so the call inside it
 * uses the fully qualified name to reach the library version instead of calling itself.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class)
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
    onTextChanged: (String?) -> Unit
) {
    // This can be null when no software keyboard controller is available, which is why the
    // keyboard action uses a safe call on it.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The text field and the decoration box share this remembered source, so the press state
    // collected from it stays the same object across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // A press on an enabled field counts as a click
    val isPressed = interactionSource.collectIsPressedAsState().value
    // Runs as an effect keyed on the press state, so onClick fires once when a press starts on an
    // enabled field.
    LaunchedEffect(isPressed) {
        if (isPressed && enabled) {
            onClick()
        }
    }

    // A null text is shown as an empty string, and the decoration box then shows the placeholder
    // (if one is given) in place of any value.
    val mText = text ?: ""
    val singleLine = config.isSingleLine

    // The clickable modifier is active only while the field is disabled, and the press effect
    // above acts only while it is enabled, so each tap reaches onClick by one path.
    // IntrinsicSize.Max sizes the field to its content's widest intrinsic width, and the
    // horizontal scroll is turned off for user gestures.
    androidx.compose.foundation.text.BasicTextField(
        value = mText,
        onValueChange = onValueChange,
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .clickable(enabled = !enabled) { onClick() }
            .horizontalScroll(rememberScrollState(), enabled = false),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = if (selected) typoCaptionBold else typoCaption,
        keyboardOptions = KeyboardOptions(keyboardType = config.inputType, imeAction = config.imeAction),
        keyboardActions = remember(keyboardController, onImeAction, config, onTextChanged, text) {
            // The remember is keyed on text, so the action is rebuilt whenever the parent passes
            // new text and sends that value rather than a stale one.
            KeyboardActions {
                keyboardController?.hide()
                onImeAction(config.imeAction)
                // This sends the text parameter as last passed in, with null turned to "", so
                // onTextChanged gets an empty string rather than null here.
                onTextChanged(text ?: "")
            }
        },
        singleLine = singleLine,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = mText,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = placeholderText?.let { { Text(text = it, maxLines = 1, style = typoCaption) } },
                contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
            )
        }
    )
}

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
    onTextChanged: (String?) -> Unit
) {
    // Selected chips use colorPrimary with a yellow_brown border; unselected ones use white with a
    // grey border.
    val background = if (selected) colorPrimary else white

    // The background and the border use the same rounded shape, so the outline follows the fill.
    Box(
        modifier = modifier
            .wrapContentSize()
            .background(
                color = background,
                shape = RoundedCornerShape(dimen50)
            )
            .border(
                width = dimen1,
                color = if (selected) yellow_brown else grey,
                shape = RoundedCornerShape(dimen50)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The minimum width keeps a short or empty chip at least dimen70 wide. Horizontal padding
        // is spacing8 when read-only and spacing10 when editable.
        Row(
            modifier = Modifier
                .defaultMinSize(minWidth = dimen70)
                .padding(
                    horizontal = if (readOnly) spacing8 else spacing10,
                    vertical = spacing10
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The arguments are positional, so their order must match the private function's
            // parameters. The caller's modifier is not forwarded, because it styles the outer Box.
            BasicTextField(
                text,
                onValueChange,
                placeholderText,
                onImeAction,
                readOnly,
                enabled,
                selected,
                config,
                onClick,
                onTextChanged
            )
            // The icon depends only on readOnly and not on enabled, so an editable but disabled
            // chip still shows it.
            if (!readOnly) {
                Spacer(modifier = Modifier.width(spacing6))

                Icon(
                    painter = painterResource(id = R.drawable.icon_edit_text_field),
                    contentDescription = "Edit Icon"
                )
            }
        }
    }
}

@Preview
@Composable
private fun TextFieldRoundPreview() {
    BaseScaffold {
        val base = "Hi! This is the previous text."

        Column(
            modifier = Modifier
                .padding(spacing8)
                .width(IntrinsicSize.Min)
        ) {
            // The defaults apply here (readOnly true, enabled false, not selected), so the preview
            // shows a white chip with a grey border and no icon, and taps would go through the
            // clickable path.
            EditableChipTextField(text = base, {}, onImeAction = {}, onClick = {}, onTextChanged = {})
        }
    }
}
