/*
 * Composable provider of the error icon size, returning the theme's dimen18 value.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.editText

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.norvevex.mcdonalds.core_ui.compose.themes.dimen18

internal object ErrorIconSize : @Composable() () -> Dp {
    @Composable
    override operator fun invoke(): Dp = dimen18
}
