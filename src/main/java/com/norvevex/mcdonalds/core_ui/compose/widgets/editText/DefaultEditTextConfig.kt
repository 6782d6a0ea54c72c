package com.norvevex.mcdonalds.core_ui.compose.widgets.editText

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * Data class for EditText Properties
 *
 * @property value String representing the current value.
 * @property labelText String representing the EditText label text if is [isFocused]
 * @property focusRequester Used in case of focus state currently use by parent.
 * @property isFocused When there is only one EditText working propely in compose  and no loop on value.
 * @property error Not null if EditText is require error validation.
 * @property isEditable Allows editing of TextField
 * @property enabled Allows interaction with the EditText
 * @property forceLabel Forzes label to be shown always regardless of focus state.
 * @property imeAction An [ImeAction] to denote what action is expected from the text input field.
 * @property keyboardActions An [KeyboardActions] callbacks that will be run when the user wants to
 * perform one of the actions.
 * @property keyboardCapitalization The [KeyboardCapitalization] configuration for this input. This
 * controls behaviour of the keyboard. It doesn't not apply any auto capitalization in the text field.
 * @property keyboardType The [KeyboardType] configuration for this input.
 * @property trailingIcon Optional composable shown at the end of the EditText.
 * @property visualTransformation Transforms the visual representation of the input [value].
 */
data class DefaultEditTextConfig(
    val value: String,
    val labelText: String = emptyString(),
    val focusRequester : FocusRequester,
    val isFocused : Boolean,
    val error: String? = null,
    val isEditable: Boolean = true,
    val enabled: Boolean = true,
    val forceLabel : Boolean = false,
    val imeAction: ImeAction = ImeAction.Done,
    val keyboardActions: KeyboardActions? = null,
    val keyboardCapitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val trailingIcon: @Composable (() -> Unit)? = null,
    val visualTransformation: VisualTransformation = VisualTransformation.None
)
