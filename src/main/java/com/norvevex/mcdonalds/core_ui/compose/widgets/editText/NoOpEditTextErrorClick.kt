/*
 * Default error click handler for the edit text that does nothing.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.editText

internal object NoOpEditTextErrorClick : () -> Unit {
    override operator fun invoke() = Unit
}
