/*
 * Draws a text with an optional image before and after it, laid out from a TextConfiguration and a
 * DrawableConfiguration. Both images take the text style's color as a tint when setColorImage is
 * set, and are left untinted otherwise. When onClick is given, the whole row becomes clickable
 * with no press indication. The preview stacks start-only, end-only and two-sided variants.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.texts

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.conditionalComposable
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration.DrawableConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration.TextConfiguration

@Composable
fun DrawableText(
    text: String,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    textConfig: TextConfiguration = TextConfiguration(),
    drawableConfig: DrawableConfiguration = DrawableConfiguration(),
    onClick: (() -> Unit)? = null
) {
    // Clickable only when an action is given; otherwise the plain modifier is used
    val clickModifier = onClick?.let {
        // The interaction source is remembered inside the non-null branch, so it exists only while
        // an action is passed.
        val interactionSource = remember { MutableInteractionSource() }
        // The caller's modifier gets clickable appended here, and indication = null means a tap
        // shows no ripple or highlight.
        modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { it() }
        )
    }.orElse { modifier }
    // wrapContentSize comes first in the chain, then the caller's modifier, whether or not it was
    // made clickable.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .then(clickModifier),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        // Inside run, this is the drawable resource id, so when drawableStart is null no start
        // image is composed.
        drawableConfig.drawableStart?.run {
            val painter = painterResource(id = this)
            // textStyle() is read again here so the tint matches the color the Text below is drawn
            // with.
            val colorFilter = if (drawableConfig.setColorImage)
                ColorFilter.tint(textConfig.textStyle().color)
            else
                null
            // The end padding separates the start image from the text, and the top padding can
            // nudge it downward. A size is applied only when startDrawableSize() is non-null. The
            // image's own verticalAlignment, when set, overrides the row's.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        top = drawableConfig.drawablePaddingTop(),
                        end = drawableConfig.drawablePadding()
                    )
                    .conditionalComposable(
                        condition = drawableConfig.startDrawableSize() != null,
                        applyTrue = { modifier ->
                            drawableConfig.startDrawableSize()?.let { size ->
                                modifier.size(size)
                            } ?: modifier
                        }
                    )
                    .align(drawableConfig.verticalAlignment ?: verticalAlignment),
                colorFilter = colorFilter
            )
        }
        // weight(1f, false) lets the text use the space left after the images without being forced
        // to fill it, so long text shrinks instead of pushing the end image out, then truncates
        // per textOverflow and textMaxLines.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f, false)
                .align(verticalAlignment),
            textAlign = textConfig.textAlign,
            overflow = textConfig.textOverflow,
            maxLines = textConfig.textMaxLines,
            style = textConfig.textStyle(),
        )
        // The end image mirrors the start one, with padding on its start side. It has no align
        // call, so it uses the row's verticalAlignment.
        drawableConfig.drawableEnd?.run {
            val painter = painterResource(id = this)
            val colorFilter = if (drawableConfig.setColorImage)
                ColorFilter.tint(textConfig.textStyle().color)
            else
                null
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = drawableConfig.drawablePadding(),
                        top = drawableConfig.drawablePaddingTop()
                    )
                    .conditionalComposable(
                        condition = drawableConfig.endDrawableSize() != null,
                        applyTrue = { modifier ->
                            drawableConfig.endDrawableSize()?.let { size ->
                                modifier.size(size)
                            } ?: modifier
                        }
                    ),
                colorFilter = colorFilter
            )
        }
    }
}

@Preview
@Composable
private fun DrawableTextPreview() {
    Column {
        // Start image only, with every other setting at its default.
        DrawableText(
            text = "Drawable Text Test",
            drawableConfig = DrawableConfiguration(
                drawableStart = com.norvevex.mcdonalds.core_ui.R.drawable.ic_arrow_delivery
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // End image only, showing the text weight keeping room for the trailing image.
        DrawableText(
            text = "Drawable Text Test",
            drawableConfig = DrawableConfiguration(
                drawableEnd = com.norvevex.mcdonalds.core_ui.R.drawable.ic_arrow_delivery
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Both sides set to the same drawable, which shows the two padding directions around the
        // text.
        DrawableText(
            text = "Drawable Text Test",
            drawableConfig = DrawableConfiguration(
                drawableStart = com.norvevex.mcdonalds.core_ui.R.drawable.ic_arrow_delivery,
                drawableEnd = com.norvevex.mcdonalds.core_ui.R.drawable.ic_arrow_delivery
            )
        )
    }
}
