/*
 * Holds the settings for a text with optional start and end drawables, split into text settings
 * and drawable settings; the style, padding and size values are @Composable lambdas, so they can
 * only be read inside a composition.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.texts

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBoldHyperLink

/**
 * Has no members of its own and only groups the two nested data classes.
 */
class DrawableTextConfiguration {

    /**
     * The default maxLines of Int.MAX_VALUE sets no line limit, so Clip overflow only takes effect
     * once a caller lowers it.
     */
    data class TextConfiguration(
        val textStyle: @Composable () -> TextStyle = { typoBodyBoldHyperLink },
        val textMaxLines: Int = Int.MAX_VALUE,
        val textOverflow: TextOverflow = TextOverflow.Clip,
        val textAlign: TextAlign? = null
    )

    /**
     * By default both drawable ids are null and both size lambdas return null.
     */
    data class DrawableConfiguration(
        @DrawableRes
        val drawableEnd: Int? = null,
        @DrawableRes
        val drawableStart: Int? = null,
        val enableClick: Boolean = true,
        val drawablePadding: @Composable () -> Dp = { spacing4 },
        val drawablePaddingTop: @Composable () -> Dp = { 0.dp },
        val startDrawableSize: @Composable () -> Dp? = { null },
        val endDrawableSize: @Composable () -> Dp? = { null },
        val setColorImage: Boolean = false,
        val verticalAlignment: Alignment.Vertical? = null
    )
}
