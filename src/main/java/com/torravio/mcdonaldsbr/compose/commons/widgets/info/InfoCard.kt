/*
 * Renders a full-width light grey card that shows one text with an info icon at its start. The
 * outer Box supplies the margin, clipping and background. The inner Row positions a DrawableText,
 * which receives the icon, the icon's padding and the text style, some of them as lambdas.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.themes.light_grey
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration

@Composable
fun InfoCard(
    text: String
) {
    // Order matters here: padding is applied before clip and background, so the 24 spacing on each
    // side stays an uncoloured outer margin. RoundedCornerShape(10) rounds each corner by 10
    // percent of the shorter side, not by 10 dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing24, vertical = spacing24)
            .clip(shape = RoundedCornerShape(10))
            .background(color = light_grey)
    ) {
        // The inner padding keeps the content 12 from the card's sides and 16 from its top and
        // bottom. The Row has a single child, so its arrangement and alignment only place the
        // DrawableText.
        Row(
            modifier = Modifier.padding(horizontal = spacing12, vertical = spacing16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon is placed at the start of the text with spacing8 between them.
            DrawableText(
                text = text,
                drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
                    drawableStart = R.drawable.info_outline,
                    drawablePadding = { spacing8 }
                ),
                textConfig = DrawableTextConfiguration.TextConfiguration(textStyle = { typoBody })
            )
        }
    }
}

/**
 * Studio preview that renders the card with sample text.
 */
@Composable
@Preview
private fun InfoCardPreview() {
    InfoCard(text = "This is a test text")
}
