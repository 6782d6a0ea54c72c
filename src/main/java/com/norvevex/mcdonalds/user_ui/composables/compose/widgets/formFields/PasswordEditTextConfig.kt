/*
 * Data class of password field options, so equality and copy() come for free; hintText has no
 * default and must be passed, and the IME action defaults to Done.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.ImeAction

data class PasswordEditTextConfig(
    val error: String? = null,
    val isMandatory: Boolean = false,
    val imeAction: ImeAction = ImeAction.Done,
    val keyboardActions: KeyboardActions? = null,
    val hintText: String?,
)
