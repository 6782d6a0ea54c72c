/*
 * Lays out a user's loyalty points block followed by an optional expiring-points banner. Both are
 * placed straight into the caller's layout with no container of their own. The caller supplies the
 * data, a nullable text value and a single click callback.
 */
package com.norvevex.mcdonalds.loyalty_ui.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.ExpirationPointsData

@Composable
fun UserPointsColumn(
    userPoints: LoyaltyUserPointsData,
    expirationPoints: ExpirationPointsData,
    text: Int?,
    onButtonClicked: () -> Unit
) {
    // The click callback is passed on as the FAQ handler. Bottom padding is zero so this block
    // sits flush above the banner.
    LoyaltyPoints(
        pointsData = userPoints,
        text = text,
        modifier = Modifier.padding(
            start = spacing16,
            top = spacing8,
            end = spacing16,
            bottom = 0.dp
        ),
        onFaqsClicked = onButtonClicked
    )

    // The condition is false when points is 0 or below, e.g. points = 0 omits the banner. Its zero
    // top padding matches the zero bottom padding of the block above.
    Visible(expirationPoints.points > 0) {
        ExpirationPointsBanner(
            modifier = Modifier.padding(
                start = spacing16,
                top = 0.dp,
                end = spacing16,
                bottom = spacing8
            ),
            expirationPointsData = expirationPoints
        )
    }
}
