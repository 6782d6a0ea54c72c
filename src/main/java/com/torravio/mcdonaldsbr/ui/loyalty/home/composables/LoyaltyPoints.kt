/*
 * Renders a loyalty points header row: the user's points as styled text on the left and a tappable
 * FAQ link with an arrow icon on the right. LoyaltyPoints reads only the points value from
 * LoyaltyUserPointsData and reports link taps through the onFaqsClicked callback, leaving
 * navigation to the caller. A private preview stacks two instances on a white background.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.home.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen10
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize10
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyHyperLink
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2LoyaltyGradient
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration

/**
 * The caller's modifier is chained after an empty Modifier, so it applies to the outer Column and
 * never to the inner Row.
 */
@Composable
fun LoyaltyPoints(
    pointsData: LoyaltyUserPointsData,
    modifier: Modifier = Modifier,
    onFaqsClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Row fills the full width so the Spacer below has free space to take. The top padding
        // separates this header from whatever sits above it.
        Row(
            modifier =
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(top = spacing16),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The points value is passed as the format argument of the string resource, so the
            // number is placed according to that resource's format.
            Text(
                text = stringResource(R.string.loyalty_points_and, pointsData.points),
                modifier = Modifier.padding(bottom = spacing16),
                style = typoH2LoyaltyGradient,
            )
            // A weight of 1 takes all leftover width and pushes the link to the row's end. If the
            // points text is very wide, the leftover width can reach zero.
            Spacer(modifier = Modifier.weight(1.0f))
            // Both children get the same bottom padding, so vertical centering treats them alike.
            // The link's style is the hyperlink typography shrunk to textSize10, with the arrow
            // drawn at its start at dimen10 size.
            DrawableText(
                text = stringResource(R.string.loyalty_popup_doubts),
                modifier = Modifier.padding(bottom = spacing16),
                textConfig =
                    DrawableTextConfiguration.TextConfiguration(
                        textStyle = {
                            typoBodyHyperLink.copy(fontSize = textSize10)
                        },
                    ),
                drawableConfig =
                    DrawableTextConfiguration.DrawableConfiguration(
                        drawableStart = R.drawable.btn_arrow_right,
                        startDrawableSize = { dimen10 },
                        setColorImage = true,
                    ),
                onClick = {
                    onFaqsClicked()
                },
            )
        }
    }
}

/**
 * Previews the row on a white background, with two cases stacked vertically.
 */
@Composable
@Preview
@Suppress("ktlint:standard:function-naming")
private fun LoyaltyPointsPreview() {
    Box(
        modifier = Modifier.background(white),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LoyaltyPoints(
                pointsData =
                    LoyaltyUserPointsData(
                        1000,
                        3000,
                        3,
                    ),
                onFaqsClicked = {},
            )
            // This second case differs from the first only in its first constructor argument, 0
            // instead of 1000, so the low-value rendering can be compared with the first.
            LoyaltyPoints(
                pointsData =
                    LoyaltyUserPointsData(
                        0,
                        3000,
                        3,
                    ),
                onFaqsClicked = {},
            )
        }
    }
}
