/*
 * Draws a full-width card with rounded corners and a horizontal gradient, showing a points number,
 * a message taken from a string resource, and a date on one line. The caller supplies an
 * ExpirationPointsData, and its points and date go into two bold Texts that sit around the
 * message. The only change made to them is a separating space. The Surface provides elevation and
 * the outer shape, the Box paints the gradient clipped to the same corners, and the Row places the
 * three Texts.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.home.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.themes.colorSecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.medium_violet_pink
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing3
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBoldWhite
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyWhite

@Composable
fun ExpirationPointsBanner(
    modifier: Modifier = Modifier,
    expirationPointsData: ExpirationPointsData
) {
    // The caller's modifier is chained after the full-width and wrap-height defaults, so it works
    // inside the size those defaults set.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier),
        shape = RoundedCornerShape(8.dp),
        elevation = dimen4,
    ) {
        // The clip uses the same 8.dp shape as the Surface so the gradient keeps the card's
        // rounded outline. No start or end is given, so the gradient spans the box's width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(8.dp))
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(medium_violet_pink, colorSecondary),
                        tileMode = TileMode.Clamp
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The three Texts sit on one row; the message takes the room the points and date leave,
            // and wraps there.
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = spacing16,
                        vertical = spacing8
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The trailing space separates the number from the message, so 300 renders as "300
                // ".
                Text(
                    text = "${expirationPointsData.points} ",
                    style = typoBodyBoldWhite,
                )
                // With fill = false, the message takes at most the leftover width but shrinks to
                // fit its text. This keeps the date right after a short message instead of pushing
                // it to the far edge.
                Text(
                    text = stringResource(id = R.string.loyalty_home_expiration_points_info),
                    modifier = Modifier.weight(1f, fill = false).padding(
                        bottom = spacing3
                    ),
                    style = typoBodyWhite,
                )
                // The leading space separates the date from the message, and the date string is
                // shown exactly as passed.
                Text(
                    text = " ${expirationPointsData.date}",
                    style = typoBodyBoldWhite,
                )
            }
        }
    }
}

/**
 * Renders the banner with sample values, 300 points and a fixed date string.
 */
@Preview
@Composable
private fun ExpirationPointsBannerPreview(){
    ExpirationPointsBanner(
        expirationPointsData = ExpirationPointsData(points = 300, date = "12/12/9999"),
    )
}
