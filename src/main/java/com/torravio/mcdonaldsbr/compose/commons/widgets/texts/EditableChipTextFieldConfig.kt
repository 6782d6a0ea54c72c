/*
 * Holds a single shared set of text field settings, built once with the object: single-line input,
 * a number keyboard and a Done action key.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.texts

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

object EditableChipTextFieldConfig {
    val config = TextFieldConfig(
        isSingleLine = true,
        inputType = KeyboardType.Number,
        imeAction = ImeAction.Done
    )

    data class TextFieldConfig(
        val isSingleLine: Boolean,
        val inputType: KeyboardType,
        val imeAction: ImeAction,
    )
}
