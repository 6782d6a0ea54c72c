/*
 * Draws a loyalty header row with the user's point total on the left and a tappable arrow link on
 * the right that reports taps through a callback. The points are passed through
 * separateHundredsFromThousands and then formatted into the loyalty_user_points string. A preview
 * renders the row twice with different point totals. A separate extension maps the same points
 * data into a parcel for passing elsewhere.
 */
package com.norvevex.mcdonalds.loyalty_ui.ui.composables

import androidx.annotation.StringRes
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

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.separateHundredsFromThousands
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.themes.*
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.loyalty_ui.R
import com.norvevex.mcdonalds.loyalty_ui.parcelables.LoyaltyUserPointsParcel

/**
 * The text parameter is an optional string resource id; when it is null, orElse supplies
 * loyalty_popup_doubts, so callers can pass null to get the default link label. The modifier
 * reaches only the outer Column, not the inner Row.
 */
@Composable
fun LoyaltyPoints(
    pointsData: LoyaltyUserPointsData,
    @StringRes text:Int?,
    modifier: Modifier = Modifier,
    onFaqsClicked: () -> Unit,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // This text and the link both get bottom padding of spacing16, so the two stay level
            // when the row centres them vertically.
            Text(
                text = stringResource(
                    R.string.loyalty_user_points,
                    pointsData.points.separateHundredsFromThousands()
                ),
                modifier = Modifier.padding(bottom = spacing16),
                style = typoH2LoyaltyGradient
            )
            // The weighted Spacer takes all the width left over in the row. That pushes the link
            // to the far end even though the arrangement is Start; without it the link would sit
            // right after the points text.
            Spacer(Modifier.weight(1f))
            // The hyperlink style is resized to textSize10, and the end arrow is sized by dimen10
            // so it stays in scale with the text.
            DrawableText(
                text = stringResource(text.orElse { R.string.loyalty_popup_doubts }),
                modifier = Modifier.padding(bottom = spacing16),
                textConfig = DrawableTextConfiguration.TextConfiguration(
                    textStyle = { typoBodyHyperLink.copy(fontSize = textSize10) },
                ),
                drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
                    drawableEnd = R.drawable.btn_arrow_right,
                    endDrawableSize = {
                        dimen10
                    }
                ),
                onClick = { onFaqsClicked() }
            )
        }
    }
}

@PreviewBaseVertical
@Composable
private fun LoyaltyPointsPreview() {
    Box(modifier = Modifier.background(white), contentAlignment = Alignment.TopStart) {
        Column {
            // Both preview rows pass text = null, so they show the fallback link label; this first
            // row shows a non-zero total, 1000 out of 3000.
            LoyaltyPoints(
                pointsData = LoyaltyUserPointsData(
                    points = 1000,
                    maxPoints = 3000,
                    divider = 3
                ),
                text = null,
                onFaqsClicked = {}
            )
            // A total of 0 shows how the row looks when the user has no points.
            LoyaltyPoints(
                pointsData = LoyaltyUserPointsData(
                    points = 0,
                    maxPoints = 3000,
                    divider = 3
                ),
                text = null,
                onFaqsClicked = {}
            )
        }
    }
}

/**
 * The points data carries no expiry, so the parcel reports none (0 points, an empty day text).
 */
fun LoyaltyUserPointsData.toParcel() = LoyaltyUserPointsParcel(
    currentPoints = points,
    maxPoints = maxPoints,
    maxPointsDivider = divider,
    nextExpirationPoints = 0,
    nextExpirationDays = emptyString()
)
