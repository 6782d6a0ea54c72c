/*
 * Lays out annotated text in a centered row, with an optional image before it and another after
 * it. If a clickable tag is given, the text becomes clickable, and onClick fires only for taps on
 * an annotation with that tag. Otherwise plain text is drawn.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.texts

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.conditional
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBoldHyperLink

@Composable
fun DrawableAnnotatedText(
    text: AnnotatedString,
    clickableTag: String? = null,
    @DrawableRes drawableEnd : Int? = null,
    @DrawableRes drawableStart : Int? = null,
    textStyle: TextStyle = typoBodyBoldHyperLink,
    modifier: Modifier = Modifier,
    drawablePadding: Dp = spacing4,
    startDrawableSize: Dp? = null,
    endDrawableSize: Dp? = null,
    onClick: () -> Unit = {},
) {
    // The caller's modifier is chained after wrapContentSize, so it is added on top of a row that
    // wraps its content.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .then(modifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        drawableStart?.let {
            Image(
                painter = painterResource(id = it),
                null,
                modifier = Modifier
                    .padding(end = drawablePadding)
                    .conditional(condition = startDrawableSize != null) {
                        // The !! relies on conditional applying this block only when
                        // startDrawableSize is non-null.
                        size(startDrawableSize!!)
                    },
            )
        }
        clickableTag?.let {
            ClickableText(
                text = text,
                style = textStyle,
                onClick = { offset ->
                    text.getStringAnnotations(it, offset, offset)
                        .firstOrNull()?.let { stringAnnotation ->
                            onClick()
                        }
                }
            )
        }.orElse {
            // Plain Text for the case with no clickable tag, so onClick has no effect here.
            Text(text = text, style = textStyle)
        }
        // The end image mirrors the start one, but its padding is on the start side, so the gap
        // falls between the text and the image.
        drawableEnd?.let {
            Image(
                painter = painterResource(id = it),
                null,
                modifier = Modifier
                    .padding(start = drawablePadding)
                    .conditional(condition = endDrawableSize != null) {
                        size(endDrawableSize!!)
                    },
            )
        }
    }
}
