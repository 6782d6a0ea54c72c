/*
 * Compose badges for product selection: a rounded coloured pill holding a small icon followed by
 * bold caption text. BlueShippingPromoBubble fixes the colour to light blue and the icon to a
 * delivery motorcycle, leaving only the text to the caller. The preview renders that variant.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.themes.blue_light_100
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen12
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen18
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing2
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHyperlinkBold

@Composable
fun CustomPromotionalBubble(
    background: Color,
    @DrawableRes icon: Int,
    text: String
) {
    // The background is applied before the padding, so the colour and rounded shape also cover the
    // padded area around the content.
    Row(
        modifier = Modifier
            .background(
                color = background,
                shape = RoundedCornerShape(dimen12),
            )
            .padding(
                horizontal = spacing8,
                vertical = spacing2
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so contentDescription is null. Because size is applied before
        // padding, the 18-unit box includes the end padding, and the drawing is shrunk by spacing4
        // instead of being pushed away from the text.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .size(dimen18)
                .padding(end = spacing4)
        )
        // The text has no line limit or overflow handling, so long strings grow the pill.
        Text(
            text = text,
            style = typoCaptionHyperlinkBold,
        )
    }
}

@Composable
fun BlueShippingPromoBubble(
    text: String
) {
    // Callers pass only the label; colour and icon stay fixed.
    CustomPromotionalBubble(
        background = blue_light_100,
        icon = R.drawable.ic_delivery_motorcycle,
        text = text
    )
}

/**
 * Preview only, with a sample label; it is not used at run time.
 */
@Preview
@Composable
fun PromotionalBubblePreview() {
    BlueShippingPromoBubble(
        text = "Envío gratis"
    )
}
