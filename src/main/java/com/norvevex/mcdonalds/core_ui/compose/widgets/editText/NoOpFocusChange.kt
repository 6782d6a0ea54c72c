/*
 * Default focus-change callback that ignores the new focus state.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.editText

internal object NoOpFocusChange : (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) = Unit
}
