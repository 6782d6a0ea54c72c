/*
 * Shows a text label with an optional remote image before it and an optional remote image after
 * it, loaded through Coil's AsyncImage and centred in one row. An image is added only when its URL
 * is non-null. It sits drawablePadding away from the text, is sized only when a size is passed, is
 * tinted only when a colour is passed, and shows a placeholder drawable if loading fails. The
 * preview stacks three variants: end image only, start image only, and both.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.conditional
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBoldHyperLink

/**
 * The caller's modifier is chained after wrapContentSize. Both URLs default to null, so a call
 * with only text renders a plain Text inside the Row.
 */
@Composable
fun AsyncImageText(
    modifier: Modifier = Modifier,
    text: String,
    startUrlImage: String? = null,
    endUrlImage: String? = null,
    textStyle: TextStyle = typoBodyBoldHyperLink,
    drawablePadding: Dp = spacing4,
    startDrawableSize: Dp? = null,
    endDrawableSize: Dp? = null,
    startColorImage: Color? = null,
    endColorImage: Color? = null
) {
    // Centre alignment on both axes keeps images whose height differs from the text's line height
    // centred against the label.
    Row(
        modifier = Modifier.wrapContentSize().then(modifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        startUrlImage?.let {
            // The size modifier is only used when startDrawableSize is non-null. The null
            // contentDescription leaves the icon out of accessibility announcements.
            AsyncImage(
                model = it,
                modifier = Modifier
                    .padding(end = drawablePadding)
                    .conditional(condition = startDrawableSize == null, ifFalse = {
                        startDrawableSize?.let { startDrawableSize -> this.size(startDrawableSize) } ?: this
                    }),
                error = painterResource(id = R.drawable.ic_ecommerce_placeholder),
                alignment = Alignment.Center,
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                colorFilter = startColorImage?.let { ColorFilter.tint(it) }
            )
        }

        // The label is always drawn and sits between the two optional images.
        Text(
            text = text,
            style = textStyle
        )

        // This mirrors the start image, but the padding goes on the start side so the gap still
        // faces the text.
        endUrlImage?.let {
            // FillWidth scales the loaded image to the available width and keeps its aspect ratio.
            // ColorFilter.tint recolours it with endColorImage.
            AsyncImage(
                model = it,
                modifier = Modifier
                    .padding(start = drawablePadding)
                    .conditional(condition = endDrawableSize == null, ifFalse = {
                        endDrawableSize?.let { endDrawableSize -> this.size(endDrawableSize) } ?: this
                    }),
                error = painterResource(id = R.drawable.ic_ecommerce_placeholder),
                alignment = Alignment.Center,
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                colorFilter = endColorImage?.let { ColorFilter.tint(it) }
            )
        }
    }
}

@Preview
@Composable
private fun AsyncImageTextPreview() {
    // The 8.dp spacers separate the variants so each one can be inspected on its own.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AsyncImageText(
            text = "Async Image Text Test",
            endUrlImage = ""
        )

        Spacer(modifier = Modifier.height(8.dp))

        AsyncImageText(
            text = "Async Image Test",
            startUrlImage = ""
        )

        Spacer(modifier = Modifier.height(8.dp))

        AsyncImageText(
            text = "Async Image Test",
            startUrlImage = "",
            endUrlImage = ""
        )
    }
}
