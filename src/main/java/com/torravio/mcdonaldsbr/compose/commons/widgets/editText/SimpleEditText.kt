/*
 * Provides a single-line text field with a label, a hint overlay, a length limit and an error
 * line, plus helpers for label styling and keyboard visibility. SimpleEditText prefixes label and
 * hint for mandatory fields, filters input by length, and passes the rest to EditTextBody.
 * EditTextBody keeps the focus flag, which DefaultEditText updates through its focus callback.
 * That flag decides whether EditTextLabel shows the label and whether the hint overlay is drawn.
 * isKeyboardOpen feeds EditTextLabelWithKbFocusManagement, which clears focus when the keyboard
 * closes under a focused field.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.editText

import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableAnnotatedText
import com.torravio.mcdonaldsbr.compose.commons.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.colorSecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen18
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_700
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.transparent
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyHint
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionError
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionFocused
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHint
import com.norvevex.mcdonalds.core_ui.compose.themes.white

/**
 * Basic Edit text
 * @param value - Value by default
 * @param labelText - Label shown above the field when it is focused or not empty
 * @param hintText - Text shown when the field is empty AND not focused (falls back to labelText)
 * @param keyboardCapitalization - Define the with case the keyboard will start the text, default is [KeyboardCapitalization.None]
 * @param keyboardType - Define the keyboard type, default is [KeyboardType.Text]
 * @param modifier - Modifier to be applied to the layout.
 * @param error - Error message
 * @param isEditable - Is the field editable
 * @param mask [VisualTransformation] - Transform the value on the screen following a mask
 * @param maxLength - [Int] - the maxLength for the field (default is 254)
 * @param onValueChange call back to be called when value is being changed in the edit text
 */
@Composable
fun SimpleEditText(
    value: String,
    labelText: String = emptyString(),
    hintText: String = emptyString(),
    keyboardCapitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    keyboardType: KeyboardType = KeyboardType.Text,
    modifier: Modifier = Modifier,
    error: String? = null,
    annotatedError: AnnotatedString? = null,
    clickableTag: String? = null,
    isEditable: Boolean = true,
    mask: VisualTransformation = VisualTransformation.None,
    maxLength: Int = 254,
    isMandatory: Boolean = false,
    onClickError: () -> Unit = {},
    onValueChange: (String) -> Unit
) {
    // The full-width and wrap-height modifiers come first, so a caller's modifier is chained after
    // them and can add padding or other changes on top.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier)
    ) {
        // Label and hint both go through getMandatoryText, so a blank string stays empty and a
        // mandatory field gets the star treatment on both. Only error, not annotatedError, reaches
        // the field, so only a plain error string turns the indicator to the error color.
        EditTextBody(
            value = value,
            labelText = labelText.getMandatoryText(isMandatory),
            hintText = hintText.getMandatoryText(isMandatory),
            keyboardCapitalization = keyboardCapitalization,
            keyboardType = keyboardType,
            error = error,
            isEditable = isEditable,
            visualTransformation = mask,
            onValueChange = { text ->
                if (maxLength < 0 || text.length <= maxLength) onValueChange.invoke(text)
            }
        )
        // This is drawn below the field inside the same Column, so an error line pushes later
        // content down instead of overlapping it.
        BuildErrorDrawableText(
            error = error,
            annotatedError = annotatedError,
            clickableTag = clickableTag,
            onClickError = onClickError
        )
    }
}

/**
 * The plain error string wins when both are given. It is drawn as non-clickable text, so
 * onClickError can only fire for annotatedError. When both are null, nothing is emitted and no
 * space is used.
 */
@Composable
private fun BuildErrorDrawableText(
    error: String?,
    annotatedError: AnnotatedString?,
    clickableTag: String?,
    onClickError: () -> Unit
) {
    if (error != null) {
        DrawableText(
            text = error,
            drawableStart = R.drawable.edit_text_error_icon,
            textStyle = typoCaptionError,
            drawablePadding = dimen18
        )
    } else if (annotatedError != null) {
        DrawableAnnotatedText(
            text = annotatedError,
            clickableTag = clickableTag,
            drawableStart = R.drawable.edit_text_error_icon,
            textStyle = typoCaptionError,
            drawablePadding = dimen18,
            onClick = onClickError
        )
    }
}

@Composable
private fun EditTextBody(
    value: String,
    labelText: String,
    hintText: String,
    keyboardCapitalization: KeyboardCapitalization,
    keyboardType: KeyboardType,
    error: String?,
    isEditable: Boolean,
    visualTransformation: VisualTransformation,
    onValueChange: (String) -> Unit
) {
    // Both are remembered per call site, so focus state survives recomposition. isFocused is
    // written only by the TextField's focus callback.
    val focusRequester = remember { FocusRequester() }
    val isFocused = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The trailing lambda is the onFocusChanged parameter. It copies the TextField's focus
        // into isFocused, which drives the label text and the hint overlay below.
        DefaultEditText(
            value = value,
            labelText = labelText,
            focusRequester = focusRequester,
            isFocused = isFocused.value,
            error = error,
            isEditable = isEditable,
            keyboardCapitalization = keyboardCapitalization,
            keyboardType = keyboardType,
            visualTransformation = visualTransformation,
            onValueChange = onValueChange
        ) { isFocused.value = it }

        // The hint is shown only when the field is empty and unfocused. In that case EditTextLabel
        // returns an empty label, so the hint and the label never show at the same time. It falls
        // back to labelText when hintText is empty, and it is drawn over the field at bottom
        // start, inset 16 on three sides.
        if (value.isEmpty() && !isFocused.value) {
            Text(
                text = hintText.ifEmpty { labelText },
                style = typoBodyHint,
                modifier = Modifier.align(Alignment.BottomStart).padding(
                    start = spacing16,
                    end = spacing16,
                    bottom = spacing16
                )
            )
        }
    }
}

/**
 * The label is rendered by EditTextLabel with the focus state passed in, since TextField's own
 * label slot does not know about the hint overlay. isEditable maps to readOnly, which still allows
 * focus and selection, while enabled turns off interaction entirely.
 */
@Composable
fun DefaultEditText(
    value: String,
    labelText: String = emptyString(),
    focusRequester: FocusRequester,
    isFocused: Boolean,
    error: String? = null,
    isEditable: Boolean = true,
    enabled: Boolean = true,
    imeAction: ImeAction = ImeAction.Done,
    keyboardCapitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    keyboardType: KeyboardType = KeyboardType.Text,
    trailingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The background is transparent, so only the indicator line marks the field. Its color
    // switches to colorSecondary when isError is true.
    val textFieldColors = TextFieldDefaults.textFieldColors(
        focusedIndicatorColor = colorPrimary,
        unfocusedIndicatorColor = gray_700,
        errorIndicatorColor = colorSecondary,
        backgroundColor = transparent,
        focusedLabelColor = colorPrimary,
        unfocusedLabelColor = gray_700
    )

    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier)
            .focusRequester(focusRequester)
            .onFocusChanged { onFocusChanged.invoke(it.isFocused) },
        enabled = enabled,
        readOnly = !isEditable,
        textStyle = typoBody,
        label = {
            EditTextLabel(
                value = value,
                labelText = labelText,
                isFocused = isFocused,
                error = error
            )
        },
        trailingIcon = trailingIcon,
        isError = error != null,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(
            capitalization = keyboardCapitalization,
            keyboardType = keyboardType,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(onAny = {
            keyboardController?.hide()
        }),
        singleLine = true,
        colors = textFieldColors
    )
}

/**
 * Runs a small state machine on each recomposition. The flag is set only once the field has been
 * focused while the keyboard is open. While it is set, closing the keyboard with the field still
 * focused clears focus. Once both keyboard and focus are gone, the flag resets to wait for the
 * next focus.
 */
@Composable
fun EditTextLabelWithKbFocusManagement(value: String, labelText: String, isFocused: Boolean, error: String?) {
    val focusManager = LocalFocusManager.current
    val isKeyboardOpen by isKeyboardOpen()
    val hasFocusedEvent = remember { mutableStateOf(false) }
    // Setting hasFocusedEvent during composition is a state write, so it triggers another
    // recomposition with the new flag.
    if (!hasFocusedEvent.value) {
        // First focus event: the field is focused while the keyboard is open
        hasFocusedEvent.value = isKeyboardOpen && isFocused
    } else {
        when {
            // Keyboard closed while the field is still focused: clear the focus
            !isKeyboardOpen && isFocused -> {
                // Clearing focus makes the TextField report unfocused. On the next pass the branch
                // below resets the flag.
                focusManager.clearFocus()
            }
            // Keyboard closed and the field is not focused: reset the first focus event
            !isKeyboardOpen && !isFocused -> hasFocusedEvent.value = false
        }
    }

    EditTextLabel(value, labelText, isFocused, error)
}

@Composable
fun EditTextLabel(value: String, labelText: String, isFocused: Boolean, error: String?) {
    // The label is an empty string when the field is empty and unfocused, leaving room for the
    // hint overlay from EditTextBody.
    Column {
        Text(
            text = if (value.isEmpty() && !isFocused) emptyString() else labelText,
            style = when {
                // Error takes precedence over focus. A focused field with an error uses
                // typoCaptionError, because the first branch requires error == null.
                isFocused && error == null -> typoCaptionFocused
                error != null -> typoCaptionError
                else -> typoCaptionHint
            }
        )
        // Adds an empty 1sp text line under the label inside the Column.
        Text(text = "", fontSize = 1.sp, modifier = Modifier.padding(0.dp))
    }
}

@Preview
@Composable
private fun SimpleEditTextPreview() {
    // Three fields show the filled state, the empty state with the hint overlay, and the filled
    // state with an error line. The first and third share one state, so typing in either updates
    // both.
    val value = remember { mutableStateOf("My name is this") }
    val emptyValue = remember { mutableStateOf(emptyString()) }

    Column(
        modifier = Modifier
            .background(color = white)
    ) {
        SimpleEditText(
            value = value.value,
            labelText = "Name",
            hintText = "Write your First name",
            modifier = Modifier.padding(horizontal = spacing32, vertical = spacing8),
            onValueChange = { value.value = it }
        )

        SimpleEditText(
            value = emptyValue.value,
            labelText = "Name",
            hintText = "Write your First name",
            modifier = Modifier.padding(horizontal = spacing32, vertical = spacing8),
            onValueChange = { emptyValue.value = it }
        )

        SimpleEditText(
            value = value.value,
            labelText = "Name",
            hintText = "Write your First name",
            modifier = Modifier.padding(horizontal = spacing32, vertical = spacing8),
            error = "This field is wrong",
            onValueChange = { value.value = it }
        )
    }
}

@Composable
fun isKeyboardOpen(): State<Boolean> {
    val keyboardState = remember { mutableStateOf(false) }
    val view = LocalView.current
    // Keying on the view re-registers the listener if LocalView changes. onDispose removes the old
    // one, so no listener outlives the composition.
    DisposableEffect(view) {
        val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            // This runs after every layout pass of the view tree, including the resize when the
            // IME appears or hides. If root insets are unavailable, the keyboard is assumed to be
            // open. Until the first layout, the value stays false.
            keyboardState.value =
                ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
        }
    }

    // Returns a State holding the latest keyboard value. Callers reading it with by recompose when
    // the listener changes it.
    return rememberUpdatedState(keyboardState.value)
}

/**
 * Blank input such as "  " yields an empty string whether or not the field is mandatory. For
 * "Name" with isMandatory false, the text passes through the let unchanged. With isMandatory true,
 * it becomes null and is handed to orElse with the fallback "*Name".
 */
fun String.getMandatoryText(isMandatory: Boolean): String =
    when {
        this.isBlank() -> emptyString()
        else -> this
            .let {
                when {
                    isMandatory -> null
                    else -> it
                }
            }
            .orElse { "*$this" }
    }
