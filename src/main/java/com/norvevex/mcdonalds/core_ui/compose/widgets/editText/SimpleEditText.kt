/*
 * Builds a single-line text field for Compose, with a floating label, a hint overlay, an optional
 * length limit and an error row underneath. SimpleEditText adjusts the label and hint for
 * mandatory fields, filters edits by length, and stacks EditTextBody above BuildErrorDrawableText.
 * EditTextBody owns the focus state and feeds it through DefaultEditTextConfig into
 * DefaultEditText. DefaultEditText wraps BasicTextField in a Material decoration box whose label
 * slot is EditTextLabel. The text is hoisted: the field shows only the value the caller passes
 * back after onValueChange.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.editText

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen18
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_600
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.transparent
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.themes.colorSecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyHintLight
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionDisabled
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionError
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHint
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableAnnotatedText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration

/**
 * Public entry point. A negative maxLength turns the length filter off. With the default of 254,
 * an edit that would make the text 255 characters long is dropped.
 */
@Composable
@Suppress("LongMethod", "CognitiveComplexMethod", "ComplexMethod")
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
  isEnabled: Boolean = true,
  mask: VisualTransformation = VisualTransformation.None,
  maxLength: Int = 254,
  isMandatory: Boolean = false,
  errorIcon: Int = R.drawable.ic_small_light_red_error,
  trailingIcon: (@Composable () -> Unit)? = null,
  imeAction: ImeAction = ImeAction.Done,
  keyboardActions: KeyboardActions? = null,
  onClickError: () -> Unit = {},
  onFocusChanged: (isFocused: Boolean) -> Unit = {},
  onValueChange: (newValue: String) -> Unit,
) {
  Column(
    modifier =
      Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .then(modifier),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Both strings pass through getMandatoryText, so with isMandatory set the floating label and
    // the hint overlay are prefixed the same way.
    val labelTextPvt = labelText.getMandatoryText(isMandatory)
    val hintTextPvt = hintText.getMandatoryText(isMandatory)
    EditTextBody(
      value = value,
      keyboardCapitalization = keyboardCapitalization,
      keyboardType = keyboardType,
      isEditable = isEditable,
      isEnabled = isEnabled,
      labelText = labelTextPvt,
      hintText = hintTextPvt,
      error = error,
      visualTransformation = mask,
      trailingIcon = trailingIcon,
      imeAction = imeAction,
      keyboardActions = keyboardActions,
      onFocusChanged = onFocusChanged,
      onValueChange = { newValue ->
        val newValueLength = newValue.length
        if (maxLength < 0 || newValueLength >= 0 && newValueLength <= maxLength) {
          // A rejected edit is never forwarded, so the caller's value and the shown text stay as
          // they were. For example, with maxLength 5, typing a sixth character after "abcde" has
          // no visible effect.
          onValueChange.invoke(newValue)
        }
      },
    )
    // The spacer is always added, so a dimen4 gap sits under the field even when no error row
    // follows.
    Spacer(modifier = Modifier.size(dimen4))
    BuildErrorDrawableText(
      error = error,
      annotatedError = annotatedError,
      clickableTag = clickableTag,
      icon = errorIcon,
      onClickError = onClickError,
    )
  }
}

/**
 * A plain error takes priority over annotatedError, and nothing is drawn when both are null. Only
 * the plain branch uses icon; the annotated branch always draws its own fixed drawable.
 */
@Composable
fun BuildErrorDrawableText(
  error: String? = null,
  annotatedError: AnnotatedString? = null,
  clickableTag: String? = null,
  icon: Int? = null,
  onClickError: () -> Unit = {},
) {
  if (error != null) {
    DrawableText(
      text = error,
      textConfig = DrawableTextConfiguration.TextConfiguration({ typoCaptionError }),
      drawableConfig = DrawableTextConfiguration.DrawableConfiguration(drawableStart = icon, startDrawableSize = { dimen18 }),
    )
  } else if (annotatedError != null) {
    // The annotated form passes clickableTag and onClickError on to DrawableAnnotatedText, which
    // is the only path where the error text reacts to a click.
    DrawableAnnotatedText(
      clickableTag = clickableTag,
      textStyle = typoCaptionError,
      text = annotatedError,
      drawableStart = R.drawable.edit_text_error_icon,
      startDrawableSize = dimen18,
      onClick = onClickError,
    )
  }
}

/**
 * Holds the focus state shared by the floating label and the hint overlay, both drawn inside the
 * same Box.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
private fun EditTextBody(
  value: String,
  labelText: String,
  hintText: String,
  keyboardCapitalization: KeyboardCapitalization = KeyboardCapitalization.None,
  keyboardType: KeyboardType,
  error: String?,
  isEditable: Boolean,
  isEnabled: Boolean = true,
  visualTransformation: VisualTransformation,
  trailingIcon: (@Composable () -> Unit)? = null,
  imeAction: ImeAction = ImeAction.Done,
  keyboardActions: KeyboardActions? = null,
  onValueChange: (newValue: String) -> Unit,
  onFocusChanged: (isFocused: Boolean) -> Unit,
) {
  // Remembered so the same requester survives recomposition; DefaultEditText attaches it through
  // the config's focusRequester.
  val focusRequester = remember { FocusRequester() }

  // Starts as false and is changed only by the wrapped focus callback below. It decides both
  // whether the hint overlay shows and whether EditTextLabel shows its text.
  var isFocused by remember { mutableStateOf(false) }

  Box(
    modifier = Modifier,
    contentAlignment = Alignment.TopStart,
  ) {
    // The clickable has an empty handler and is switched on only while isEditable is true.
    DefaultEditText(
      modifier = Modifier.clickable(enabled = isEditable) {},
      editTextConfig =
        DefaultEditTextConfig(
          value = value,
          keyboardCapitalization = keyboardCapitalization,
          keyboardType = keyboardType,
          visualTransformation = visualTransformation,
          isEditable = isEditable,
          enabled = isEnabled,
          trailingIcon = trailingIcon,
          error = error,
          labelText = labelText,
          isFocused = isFocused,
          focusRequester = focusRequester,
          imeAction = imeAction,
          keyboardActions = keyboardActions,
        ),
      onValueChange = onValueChange,
      onFocusChanged = remember(onFocusChanged) {
        { isFocusedLocal: Boolean ->
          isFocused = isFocusedLocal
          // Local state is set before the caller is notified, so the next recomposition already
          // has the new focus. The wrapper is remembered with the caller's lambda as key, so
          // passing a new lambda rebuilds it.
          onFocusChanged.invoke(isFocusedLocal)
        }
      },
    )
    // When the field is empty and unfocused, EditTextLabel renders an empty label, and this Text
    // fills that spot instead. An empty hint falls back to the label, so hint "" with label "Name"
    // shows "Name".
    if (value.isEmpty() && !isFocused) {
      Text(
        text = hintText.ifEmpty { labelText },
        style = typoCaptionHint,
      )
    }
  }
}

/**
 * Draws the text field from BasicTextField plus TextFieldDefaults.TextFieldDecorationBox. Both
 * receive the same interactionSource, so focus and press states drive the indicator line and the
 * decoration together.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("CognitiveComplexMethod", "LongMethod")
fun DefaultEditText(
  modifier: Modifier = Modifier,
  editTextConfig: DefaultEditTextConfig,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  onValueChange: (newValue: String) -> Unit,
  onFocusChanged: (isFocused: Boolean) -> Unit,
) {
  val keyboardController = LocalSoftwareKeyboardController.current
  // The default actions hide the soft keyboard on any IME action. The factory is remembered with
  // the keyboard controller as key, so it is rebuilt only when the controller changes.
  val customKeyboardActions: () -> KeyboardActions =
    remember(keyboardController) { { KeyboardActions(onAny = { keyboardController?.hide() }) } }
  // customKeyboardActions is passed to orElse as a factory together with the caller's
  // keyboardActions.
  val pvtKeyboardActions = editTextConfig.keyboardActions.orElse(customKeyboardActions)
  BasicTextField(
    value = editTextConfig.value,
    modifier =
      with(TextFieldDefaults) {
        // The caller's modifier is applied after fillMaxWidth and wrapContentHeight but before the
        // focus and indicator modifiers. indicatorLine is reached through the
        // with(TextFieldDefaults) scope and draws a 1dp underline whether focused or not; its
        // error look follows from error being non-null.
        Modifier
          .fillMaxWidth()
          .wrapContentHeight()
          .then(modifier)
          .focusRequester(editTextConfig.focusRequester)
          .onFocusChanged { onFocusChanged.invoke(it.isFocused) }
          .indicatorLine(
            enabled = editTextConfig.enabled,
            isError = editTextConfig.error != null,
            interactionSource = interactionSource,
            colors = TextFieldDefaults.textFieldColors(
              backgroundColor = white,
              focusedIndicatorColor = gray_600,
            ),
            focusedIndicatorLineThickness = 1.dp,
            unfocusedIndicatorLineThickness = 1.dp,
          )
      },
    enabled = editTextConfig.enabled,
    readOnly = !editTextConfig.isEditable,
    textStyle = if (editTextConfig.enabled) typoBody else typoBodyHintLight,
    onValueChange = onValueChange,
    keyboardOptions =
      KeyboardOptions(
        capitalization = editTextConfig.keyboardCapitalization,
        keyboardType = editTextConfig.keyboardType,
        imeAction = editTextConfig.imeAction,
      ),
    keyboardActions = pvtKeyboardActions,
    singleLine = true,
    visualTransformation = editTextConfig.visualTransformation,
    interactionSource = interactionSource,
  ) { innerTextField ->
    TextFieldDefaults.TextFieldDecorationBox(
      value = editTextConfig.value,
      innerTextField = innerTextField,
      singleLine = true,
      enabled = editTextConfig.enabled,
      visualTransformation = editTextConfig.visualTransformation,
      interactionSource = interactionSource,
      isError = editTextConfig.error != null,
      label = {
        EditTextLabel(
          value = editTextConfig.value,
          labelText = editTextConfig.labelText,
          isFocused = editTextConfig.isFocused,
          enabled = editTextConfig.enabled,
          error = editTextConfig.error,
        )
      },
      colors = TextFieldDefaults.textFieldColors(
        backgroundColor = transparent,
        focusedIndicatorColor = gray_600,
        unfocusedIndicatorColor = gray_600,
        errorIndicatorColor = colorSecondary,
        focusedLabelColor = gray_600,
        unfocusedLabelColor = gray_600,
      ),
      trailingIcon = editTextConfig.trailingIcon,
      contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
        start = 0.dp,
        top = dimen8,
        end = 0.dp,
        bottom = dimen8,
      ),
    )
  }
}

/**
 * The label text appears only when there is a value, the field is focused, or forceLabel is set.
 * Otherwise an empty string is drawn so the hint overlay can stand in.
 */
@Composable
fun EditTextLabel(
  value: String,
  forceLabel: Boolean = false,
  labelText: String,
  isFocused: Boolean,
  enabled: Boolean,
  error: String?,
) {
  val isValue = value.isNotEmpty()
  val pvtLabelText =
    when {
      isValue || isFocused || forceLabel -> labelText
      else -> emptyString()
    }
  // The checks run in order, so an error outranks the disabled look. For example, a disabled,
  // unfocused field with an error uses typoCaptionError, and a focused field with an error also
  // uses typoCaptionError.
  val typoCaption: TextStyle =
    when {
      isFocused && error == null -> typoCaptionHint
      error != null -> typoCaptionError
      !enabled -> typoCaptionDisabled
      else -> typoCaptionHint
    }
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = pvtLabelText,
      style = typoCaption,
    )
  }
}

/**
 * Shows four states: a constant empty value, a prefilled value, an initially empty value with its
 * own state, and the prefilled value with an error.
 */
@Preview
@Composable
private fun SimpleEditTextPreview() {
  var textFieldValue by remember { mutableStateOf("My name is this") }
  var initiallyEmptyTextFieldValue by remember { mutableStateOf(emptyString()) }

  Column(
    modifier =
      Modifier.background(
        color = white,
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The value here is a fixed "", so typing updates textFieldValue, which the second and fourth
    // fields show, while this field stays empty.
    SimpleEditText(
      value = "",
      labelText = "",
      hintText = "Write your First name",
      onValueChange = { textFieldValue = it },
      modifier =
        Modifier.padding(
          horizontal = spacing32,
          vertical = spacing8,
        ),
    )
    SimpleEditText(
      value = textFieldValue,
      labelText = "Name",
      hintText = "Write your First name",
      onValueChange = { textFieldValue = it },
      modifier =
        Modifier.padding(
          horizontal = spacing32,
          vertical = spacing8,
        ),
    )
    // Uses its own state, so it starts empty and shows the hint until focused or filled.
    SimpleEditText(
      value = initiallyEmptyTextFieldValue,
      labelText = "Name",
      hintText = "Write your First name",
      onValueChange = { initiallyEmptyTextFieldValue = it },
      modifier =
        Modifier.padding(
          horizontal = spacing32,
          vertical = spacing8,
        ),
    )
    // Shares textFieldValue with the second field, so typing in either updates both, and a
    // non-null error draws the error row and the error underline.
    SimpleEditText(
      value = textFieldValue,
      labelText = "Name",
      hintText = "Write your First name",
      error = "This field is wrong",
      onValueChange = { textFieldValue = it },
      modifier =
        Modifier.padding(
          horizontal = spacing32,
          vertical = spacing8,
        ),
    )
  }
}

/**
 * A blank receiver always gives an empty string. When isMandatory is true the text gets a star
 * prefix from the orElse branch, so "Name" becomes "*Name"; when it is false, "Name" comes back
 * unchanged.
 */
fun String.getMandatoryText(isMandatory: Boolean): String {
  // takeUnless returns the receiver when isMandatory is false and null when it is true, which is
  // what sends mandatory text to the prefixed branch.
  val myIsMandatory = takeUnless { isMandatory }
  return if (isBlank()) emptyString() else myIsMandatory.orElse { "*$this" }
}
