/*
 * Draws a one-line alert row: an icon, a gap and body-styled text on a rounded, padded background.
 * Callers pass a drawable resource and the text. They may tint the background, which defaults to
 * gray_200. A preview shows the row on white with a warning icon.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.alert

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_200
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.white

@Composable
fun SimpleAlert(
    modifier: Modifier = Modifier,
    @DrawableRes imageDrawable: Int,
    text: String,
    backgroundColor: Color = gray_200,
) {
    // The background and 16 spacing are set on a fresh Modifier, and the caller's modifier is
    // appended last with then. So the caller's modifiers act inside the padded, coloured box. For
    // example, a caller passing padding(8.dp) widens the inset to spacing16 plus 8dp, inside the
    // grey.
    Row(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(dimen4)
            )
            .wrapContentHeight()
            .padding(spacing16)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so screen readers read only the
        // text.
        Image(
            painter = painterResource(
                id = imageDrawable
            ),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(spacing12))
        Text(
            text = text,
            style = typoBody,
        )
    }
}

/**
 * The white Box with padding makes the rounded grey background visible against its surroundings in
 * the preview.
 */
@Preview()
@Composable
fun SimpleAlertPreview() {
    Box(
        modifier = Modifier
            .background(color = white)
            .padding(spacing12),
        contentAlignment = Alignment.TopStart
    ) {

        // No backgroundColor is passed, so the preview shows the default gray_200.
        SimpleAlert(
            imageDrawable = R.drawable.ic_warning,
            text = stringResource(id = R.string.checkout_alert_message)
        )
    }
}
