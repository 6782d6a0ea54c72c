/*
 * Immutable text field settings whose mask is a VisualTransformation applied at display time,
 * defaulting to None; the keyboard defaults to Text, editing is on, and trailingIcon is an
 * optional composable slot.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

class DynamicEditTextConfig(
    val mask: VisualTransformation = VisualTransformation.None,
    val isMandatory: Boolean = false,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val isEditable: Boolean = true,
    val trailingIcon: (@Composable (() -> Unit))? = null,
)
