/*
 * Bundles a bordered button's content and styling options into one immutable value. Colour, text
 * size, letter spacing, border and corner settings are composable lambdas, so theme values are
 * read only when invoked inside composition, while padding and the enabled flag are plain values.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen3
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_700
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize14

/**
 * Every property has a default, so an empty call yields an enabled button with no bold text or
 * start drawable and a 0.3 dp gray_700 border stroke.
 */
data class BorderButtonConfiguration(
    val boldText: String? = null,
    val drawableStart: Int? = null,
    val textColor: @Composable () -> Color = { textPrimary },
    val textSize: @Composable () -> TextUnit = { textSize14 },
    val textLetterSpacing: @Composable () -> TextUnit = { TextUnit.Unspecified },
    val contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    val borderStroke: @Composable () -> BorderStroke = { BorderStroke(0.3f.dp, gray_700) },
    val borderWidth: @Composable () -> Dp = { 0.5f.dp },
    val roundedCornerDimen: @Composable () -> Dp = { dimen3 },
    val enabled: Boolean = true
)
