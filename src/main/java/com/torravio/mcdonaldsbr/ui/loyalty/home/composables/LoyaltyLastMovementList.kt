/*
 * Renders a titled list of loyalty point movements, one card per entry. LoyaltyLastMovementList
 * draws a heading over a gray background and hands each LoyaltyLastMovement to
 * LoyaltyLastMovementCard. That card shows the date, an action label and a points chip whose text
 * and color depend on the sign of the points. Cards keep the order of the given list with no
 * sorting or filtering, and an empty list leaves only the title.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.home.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_domain.domain.extensions.addSpaceBetweenSymbolAndText
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen10
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_200
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing1
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing18
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing5
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing6
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovement
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovementAction

@Composable
fun LoyaltyLastMovementList(
    lastMovements: List<LoyaltyLastMovement>,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the inner Column, not on the Box, so padding or sizing passed
    // in shapes the content while the gray background wraps whatever the Column occupies.
    Box(modifier = Modifier.background(gray_200)) {
        Column(modifier = modifier) {
            Text(
                modifier = Modifier.padding(top = spacing18, bottom = spacing16),
                text = stringResource(id = R.string.loyalty_rewards_last_movement_title),
                style = typoH2,
            )

            // Every card is composed at once inside a plain Column, with no lazy list, so the
            // whole list is composed however long it is.
            lastMovements.forEach {
                LoyaltyLastMovementCard(item = it)
            }
        }
    }
}

@Composable
fun LoyaltyLastMovementCard(item: LoyaltyLastMovement) {
    // The vertical padding comes before the shadow, so it sits outside the card and spaces the
    // cards apart. With clip set to true, the content is clipped to the rounded shape.
    Card(
        modifier = Modifier
            .padding(vertical = spacing5)
            .fillMaxWidth()
            .shadow(
                elevation = dimen10,
                shape = RoundedCornerShape(dimen8),
                clip = true
            )
    ) {
        // IntrinsicSize.Min gives the row the minimum intrinsic height of its tallest child, so
        // CenterVertically centers the chip against the two-line text column.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1F) gives this column all the width left after the chip column is measured,
            // which pushes the chip to the end.
            Column(
                modifier = Modifier
                    .padding(horizontal = spacing16, vertical = spacing12)
                    .weight(1F)
            ) {
                Text(text = item.date, style = typoCaption)
                Spacer(modifier = Modifier.height(spacing8))
                // The when is an expression with no else branch, so it must cover every action
                // value to compile. REDEEM shows the exchange string.
                Text(
                    text = when (item.action) {
                        LoyaltyLastMovementAction.ADD -> stringResource(id = R.string.loyalty_rewards_last_movement_action_add)
                        LoyaltyLastMovementAction.REDEEM -> stringResource(id = R.string.loyalty_rewards_last_movement_action_exchange)
                    },
                    style = typoCaptionBold
                )
            }

            Column(
                modifier = Modifier.padding(end = spacing16)
            ) {

                // Only negative points take this branch, and they keep their own minus sign from
                // toString, for example -250. Zero and positive values go to the else branch, so
                // 100 gives "+ 100 pts" and 0 gives "+ 0 pts", both on white.
                val pair = if (item.points < 0) {
                    Pair(
                        item.points.toString().addSpaceBetweenSymbolAndText() + " pts",
                        colorPrimary
                    )
                } else {
                    Pair("+ " + item.points + " pts", white)
                }

                // pair.first is the chip text and pair.second its background color.
                LoyaltyPriceChip(
                    amount = pair.first,
                    bgColor = pair.second,
                    height = dimen24,
                    radius = spacing4,
                    padding = PaddingValues(
                        start = spacing4,
                        end = spacing6,
                        top = spacing1,
                        bottom = spacing1
                    ),
                    style = LoyaltyPriceChipWeight.BOLD_MORE_SIZE
                )
            }
        }
    }
}

@Preview
@Composable
fun LoyaltyLastMovementCardPreview() {
    // With ADD and 100000 points, the chip reads "+ 100000 pts", because the number is
    // concatenated as is, with no digit grouping.
    LoyaltyLastMovementCard(
        item = LoyaltyLastMovement(
            date = "Hoy - 13:14",
            action = LoyaltyLastMovementAction.ADD,
            points = 100000
        )
    )
}
