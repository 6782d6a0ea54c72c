/*
 * Shows text with tappable web, email, phone and map links inside Compose by hosting a classic
 * TextView. The Compose color and text style are copied onto that view each time it updates, and
 * two scale factors convert the style's spacing.
 */
package com.salesforce.android.smi.ui.internal.common.component

import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView

@Composable
internal fun AutoLinkText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    linkColor: Color = color,
    style: TextStyle = LocalTextStyle.current,
    textIsSelectable: Boolean = false,
) {
    val context = LocalContext.current
    // Remembering the TextView keeps one instance across recompositions, so the factory below
    // always hands back the same view.
    val legacyTextView = remember { TextView(context) }

    // The update block reapplies every setting when the inputs change. Text goes last because
    // TextView detects links when its text is set, so the auto-link mask must already be in place.
    AndroidView(
        factory = { legacyTextView },
        modifier = modifier,
        update = {
            it.setAutoLinkMask(
                Linkify.WEB_URLS or
                    Linkify.EMAIL_ADDRESSES or
                    Linkify.PHONE_NUMBERS or
                    Linkify.MAP_ADDRESSES,
            )

            it.setTextIsSelectable(textIsSelectable)
            it.setLinksClickable(true)
            it.setTextColor(color.toArgb())
            it.setLinkTextColor(linkColor.toArgb())

            // Set style from compose style
            it.textSize = style.fontSize.value
            it.letterSpacing = style.letterSpacing.value * LETTER_SPACING_MULTI
            it.setLineSpacing(style.lineHeight.value, LINE_SPACING_MULTI)

            // Set text last
            it.text = text
        },
    )
}

/**
 * Scales the Compose letterSpacing value into TextView's em-based letterSpacing. For example, 1.5
 * becomes 0.12.
 */
private const val LETTER_SPACING_MULTI = 0.08f
/**
 * Multiplier for setLineSpacing, with lineHeight as the extra spacing. For example, lineHeight 20
 * gives 0.78 times the font's line height plus 20.
 */
private const val LINE_SPACING_MULTI = 0.78f
