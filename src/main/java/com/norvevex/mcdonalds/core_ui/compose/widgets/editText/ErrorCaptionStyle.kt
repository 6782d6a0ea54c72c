/*
 * Composable provider of the error caption text style, returning the theme's typoCaptionError on
 * each call.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.editText

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionError

internal object ErrorCaptionStyle : @Composable() () -> TextStyle {
    @Composable
    override operator fun invoke(): TextStyle = typoCaptionError
}
