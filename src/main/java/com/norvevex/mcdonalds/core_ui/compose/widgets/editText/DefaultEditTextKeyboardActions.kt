/*
 * Keyboard action handler that hides the software keyboard whenever an IME action fires, whatever
 * the action.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.editText

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class DefaultEditTextKeyboardActions(
    private val keyboardController: SoftwareKeyboardController?,
) : (KeyboardActionScope) -> Unit {
    /**
     * With a null controller the elvis yields Unit, so nothing happens.
     */
    override operator fun invoke(keyboardActionScope: KeyboardActionScope) =
        keyboardController?.hide() ?: Unit
}
