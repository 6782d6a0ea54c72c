/*
 * Draws a full-width card showing, in one row, the points from ExpirationPointsData, an info
 * string from resources and the data's date. A Surface supplies the rounded, elevated card; inside
 * it a Box paints a horizontal gradient, and a padded Row lays out the three texts. Only the
 * middle text is weighted, so a long info string wraps instead of pushing the two bold values out.
 * A private preview renders the banner with sample data.
 */
package com.norvevex.mcdonalds.loyalty_ui.ui.composables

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

import com.norvevex.mcdonalds.core_domain.domain.extensions.separateHundredsFromThousands
import com.norvevex.mcdonalds.core_ui.compose.themes.colorSecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.medium_violet_pink
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing3
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBoldWhite
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyWhite
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.ExpirationPointsData
import com.norvevex.mcdonalds.loyalty_ui.R

@Composable
fun ExpirationPointsBanner(
    modifier: Modifier = Modifier,
    expirationPointsData: ExpirationPointsData
) {
    // The caller's modifier is appended with then after the banner's own full-width sizing, so it
    // adds to that sizing rather than replacing it.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier),
        shape = RoundedCornerShape(dimen8),
        elevation = dimen4
    ) {
        // Clipping to the same dimen8 radius as the Surface keeps the gradient from painting
        // square corners past the card's rounded shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(dimen8))
                .background(
                    Brush.horizontalGradient(
                        listOf(medium_violet_pink, colorSecondary),
                        tileMode = TileMode.Clamp
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Brings points and date into scope for the texts below.
            with(expirationPointsData) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing16, vertical = spacing8),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The trailing space separates the formatted count from the info text, which
                    // has no spacing of its own.
                    Text(
                        text = "${points.separateHundredsFromThousands()} ",
                        style = typoBodyBoldWhite
                    )
                // The small bottom padding nudges this regular-weight text so it lines up visually
                // with the bold texts beside it; it takes the room they leave, and wraps there.
                Text(
                        text = stringResource(id = R.string.loyalty_home_expiration_points_info),
                        modifier = Modifier.weight(1f, fill = false).padding(bottom = spacing3),
                        style = typoBodyWhite
                    )
                // The leading space mirrors the one after the count; being unweighted, this text
                // is measured before the weighted one, so it keeps its full width.
                Text(
                        text = " ${date}",
                        style = typoBodyBoldWhite
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun ExpirationPointsBannerPreview() {
    // Sample data of 300 points and a fixed date string, for preview rendering only.
    ExpirationPointsBanner(expirationPointsData = ExpirationPointsData(points = 300, date = "12/12/9999"))
}
