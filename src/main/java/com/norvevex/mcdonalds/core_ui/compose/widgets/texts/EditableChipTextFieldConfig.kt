/*
 * Holds one shared, fixed text-field setup: single-line numeric input that ends with a Done
 * action.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.texts

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

object EditableChipTextFieldConfig {

    data class TextFieldConfig(
        val isSingleLine: Boolean,
        val inputType: KeyboardType,
        val imeAction: ImeAction
    )

    /**
     * The last two arguments are positional: inputType, then imeAction.
     */
    val config = TextFieldConfig(
        isSingleLine = true,
        KeyboardType.Number, ImeAction.Done
    )
}
