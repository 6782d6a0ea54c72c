/*
 * Generic field settings; unlike DocumentEditTextConfig, the mask is already a
 * VisualTransformation (None by default), and an optional composable trailing icon may be given.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.compose.widgets.formFields

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

class DynamicEditTextConfig(
    val mask: VisualTransformation = VisualTransformation.None,
    val isMandatory: Boolean = false,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val isEditable: Boolean = true,
    val trailingIcon: @Composable (() -> Unit)? = null,
)
