/*
 * Draws a text in a centered horizontal row with an optional image before it and an optional image
 * after it, each spaced from the text by drawablePadding and given a fixed size only when its size
 * argument is set. When a click callback is given, the text is drawn as clickable text; otherwise
 * it is drawn as plain text. A preview function shows the end-only, start-only and both-sides
 * cases.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.texts

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.conditional
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBoldHyperLink

/**
 * Both drawables default to null, so a call with only a text draws just the text, with no images.
 */
@Composable
 fun DrawableText(
     text: String,
     @DrawableRes drawableEnd: Int? = null,
     @DrawableRes drawableStart: Int? = null,
     textStyle: TextStyle = typoBodyBoldHyperLink,
     modifier: Modifier = Modifier,
     drawablePadding: Dp = spacing4,
     startDrawableSize: Dp? = null,
     endDrawableSize: Dp? = null,
     onClick: ((Int) -> Unit)? = null
) {
    // wrapContentSize comes before the caller's modifier, so the caller's modifiers are chained
    // after it.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .then(modifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The start image sits before the text, and its end padding separates it from the text.
        drawableStart?.let {
            Image(
                modifier = Modifier
                    .padding(end = drawablePadding)
                    .conditional(startDrawableSize != null) {
                        // The non-null check passed to conditional does not smart-cast inside this
                        // lambda, so the safe call and the fallback to the unchanged modifier are
                        // still needed here.
                        startDrawableSize?.let { size(it) } ?: this
                    },
                painter = painterResource(id = it),
                contentDescription = null,
            )
        }
        // ClickableText calls onClick with the offset of the tapped character, for example 0 for
        // the first letter. This let yields null only when onClick is null, and that result is
        // what orElse receives.
        onClick?.let {
            ClickableText(
                text = AnnotatedString(text),
                style = textStyle,
                onClick = onClick
            )
        }.orElse {
            Text(
                text = text,
                style = textStyle
            )
        }
        // This mirrors the start image, with the padding on its start side so the gap faces the
        // text.
        drawableEnd?.let {
            Image(
                modifier = Modifier
                    .padding(start = drawablePadding)
                    .conditional(endDrawableSize != null) {
                        endDrawableSize?.let { size(it) } ?: this
                    },
                painter = painterResource(id = it),
                contentDescription = null,
            )
        }
    }
}

/**
 * Shows three cases separated by 8 dp spacers, using the same icon at the end, at the start and on
 * both sides.
 */
@Preview
@Composable
private fun DrawableTextPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DrawableText(
            "Drawable Text Test",
            drawableEnd = R.drawable.ic_arrow_delivery
        )
        Spacer(modifier = Modifier.height(8.dp))
        DrawableText(
            "Drawable Text Test",
            drawableStart = R.drawable.ic_arrow_delivery
        )
        Spacer(modifier = Modifier.height(8.dp))
        DrawableText(
            "Drawable Text Test",
            drawableEnd = R.drawable.ic_arrow_delivery,
            drawableStart = R.drawable.ic_arrow_delivery
        )
    }
}
