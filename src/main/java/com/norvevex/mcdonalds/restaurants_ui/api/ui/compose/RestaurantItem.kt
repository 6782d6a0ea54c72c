/*
 * Renders one restaurant as a white card built from four stacked sections: a title row, an address
 * block, an optional status line and a pair of action buttons. RestaurantItem reads every shown
 * value from a RestaurantUi and reports each user action to the caller by passing restaurant.id to
 * one of three callbacks; it keeps no state of its own. RestaurantInfoStatus draws the status line
 * from an InfoStatusUi and is called by RestaurantItem only when that status carries a message.
 * RestaurantItemPreview feeds a fixed sample restaurant into RestaurantItem.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing2
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionGray
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionSmallBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionSmallSecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_ui.R
import com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment.InfoStatusUi
import com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment.RestaurantUi

/**
 * Stateless card for one restaurant; every click handler receives only restaurant.id, so the
 * caller must look up the full RestaurantUi if it needs more. The two Boolean flags are passed on
 * to Visible and do not change any RestaurantUi value.
 */
@Composable
fun RestaurantItem(
    restaurant: RestaurantUi,
    showFavoriteIcon: Boolean,
    showRestaurantDistance: Boolean,
    onClickFavorite: (String) -> Unit,
    onClickStart: (String) -> Unit,
    onClickDetail: (String) -> Unit
) {
    // The padding is uneven on purpose in the values used: 16 on the sides, 24 at the top and 32
    // at the bottom, taken from the theme spacing constants.
    Column(
        modifier = Modifier
            .background(color = white)
            .padding(
                start = spacing16,
                top = spacing24,
                end = spacing16,
                bottom = spacing32
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The loyalty badge and its 8 spacer are added only for loyalty restaurants, so the
            // name starts at the left edge otherwise.
            if (restaurant.isLoyalty) {
                Image(
                    painterResource(R.drawable.loyalty_icon_gray_round_background),
                    null
                )
                Spacer(modifier = Modifier.size(spacing8))
            }
            // weight(1f) gives the name all width left after the badge and the favorite icon,
            // which keeps the icon pinned at the row's end; long names wrap instead of pushing the
            // icon out.
            Text(
                text = restaurant.name,
                modifier = Modifier.weight(1f),
                style = typoBodyBold
            )
            Visible(showFavoriteIcon) {
                // The drawable is chosen from isFavorite on each recomposition, so the icon only
                // changes after the caller updates the RestaurantUi passed in; clicking does not
                // flip it locally.
                Image(
                    painter = painterResource(
                        id = if (restaurant.isFavorite) {
                            R.drawable.ic_favorite_fill
                        } else {
                            R.drawable.ic_favorite_empty
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable {
                            onClickFavorite(restaurant.id)
                        }
                )
            }
        }
        Spacer(modifier = Modifier.height(spacing8))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = restaurant.address, style = typoCaption)
            Spacer(modifier = Modifier.height(spacing2))
            // Same weight pattern as the title row: the city fills the remaining width so the
            // distance label sits at the right end.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = restaurant.city,
                    modifier = Modifier.weight(1f),
                    style = typoCaption
                )
                Visible(showRestaurantDistance) {
                    // The walking icon is drawn at dimen16 with zero padding, so it sits directly
                    // against the distance text.
                    DrawableText(
                        text = restaurant.distance,
                        textConfig = DrawableTextConfiguration.TextConfiguration(
                            textStyle = { typoCaptionGray }
                        ),
                        drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
                            drawableStart = R.drawable.ic_walking_black,
                            startDrawableSize = { dimen16 },
                            drawablePadding = { 0.dp }
                        )
                    )
                }
            }
        }
        // The status line is shown only when infoStatus exists and has a non-null statusMessage; a
        // status with just a schedule and no message is not drawn at all, and the 8 spacer is
        // skipped with it.
        if (restaurant.infoStatus?.statusMessage != null) {
            Spacer(modifier = Modifier.height(spacing8))
            // The condition above already required infoStatus to be non-null, which is why the
            // non-null assertion is used here.
            RestaurantInfoStatus(status = restaurant.infoStatus!!)
        }
        Spacer(modifier = Modifier.height(spacing16))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons take weight(1f) with a 16 gap, so they split the remaining row width
            // equally at height dimen40.
            WhiteBorderButton(
                modifier = Modifier
                    .weight(1f)
                    .height(dimen40),
                buttonText = stringResource(id = R.string.ecommerce_show_order_detail),
                textStyle = typoBody,
                onClick = { onClickDetail(restaurant.id) }
            )
            Spacer(modifier = Modifier.width(spacing16))
            YellowBorderButton(
                modifier = Modifier
                    .weight(1f)
                    .height(dimen40),
                buttonText = stringResource(
                    id =
                    if (restaurant.isClosed) R.string.ecommerce_product_select_option_button
                    else R.string.loyalty_onboarding_start
                ),
                onClick = { onClickStart(restaurant.id) }
            )
        }
    }
}

/**
 * Draws the status message in the colour resource given by statusColor, followed by the schedule
 * text when present.
 */
@Composable
fun RestaurantInfoStatus(status: InfoStatusUi) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The empty-string fallback covers direct callers that pass a null message; RestaurantItem
        // itself never does.
        Text(
            text = status.statusMessage ?: "",
            color = colorResource(id = status.statusColor),
            style = typoCaptionSmallBold
        )
        // This spacer is added even when infoSchedule is null, leaving 8 of trailing space after
        // the message.
        Spacer(modifier = Modifier.width(spacing8))
        status.infoSchedule?.let {
            Text(
                text = it,
                style = typoCaptionSmallSecondary
            )
        }
    }
}

/**
 * Preview with a closed-status sample: the status message is non-null, so the status line is
 * rendered, while both display flags are false.
 */
@Preview
@Composable
fun RestaurantItemPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RestaurantItem(
            restaurant = RestaurantUi(
                id = "111",
                name = "Nombre del restaurante",
                city = "Ciudad Autonoma de Buenos Aires",
                isLoyalty = false,
                address = "Avenida Ejemplo 1234",
                distance = "1,5 km",
                isClosed = false,
                isFavorite = false,
                selected = false,
                point = Point(
                    lat = 4.5,
                    lng = 6.7
                ),
                infoStatus = InfoStatusUi(
                    statusColor = R.color.colorAccessibleAccent,
                    statusMessage = "Restaurante cerrado",
                    infoSchedule = "Abre a las 8.00"
                )
            ),
            showFavoriteIcon = false,
            showRestaurantDistance = false,
            onClickFavorite = {},
            onClickStart = {},
            onClickDetail = {}
        )
    }
}
