/*
 * Builds a Jetpack Compose restaurant detail screen from one mixed list of detail items. The
 * factory sorts the list by item type and lays the groups out in a single LazyColumn. Each
 * featured item gets a title, an address line, a closed notice and a "how to go" link. One
 * schedule block, one pick-method grid and one services grid follow. Favourite and directions taps
 * are not handled here but go back to the caller through the lambdas passed to create, and the
 * only state kept is the list's scroll position.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen32
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing156
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing72
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen18
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySmall
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySmallGray
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyExtraSmallHyperLink
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionSmallSecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionSmallSecondaryBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText

/**
 * Holds no state of its own; the companion object only exposes the screen composable.
 */
class RestaurantDetailFactory {
    companion object {
        /**
         * Call from a composition; the whole screen is rebuilt from restaurantItems on each
         * recomposition, so callers change the screen by passing a new list.
         */
        @Composable
        fun create(
            restaurantItems: List<RestaurantDetailItem>,
            fromDelivery: Boolean,
            onFavouriteClick: (isFavourite: Boolean) -> Unit,
            onHowToGoClick: () -> Unit
        ) {
            // Remembered so the scroll position survives recomposition when a new item list
            // arrives.
            val listState = rememberLazyListState()
            // Items are split by runtime type, keeping input order within each group, and an item
            // of any other type is dropped. Example: [Featured, Schedule, Schedule, Service] gives
            // 1 featured, 2 schedule, 0 pick-method and 1 service item.
            val featuredItems = restaurantItems.filterIsInstance<FeaturedRestaurantDetailItem>()
            val scheduleItems = restaurantItems.filterIsInstance<RestaurantDetailScheduleItem>()
            val pickMethodItems = restaurantItems.filterIsInstance<RestaurantMethodPickItem>()
            val serviceItems = restaurantItems.filterIsInstance<RestaurantServiceItem>()

            // The bottom padding is spacing156 in the delivery flow and spacing72 otherwise.
            LazyColumn(
                modifier = Modifier.padding(
                    start = spacing16,
                    end = spacing16,
                    bottom = if (fromDelivery) spacing156 else spacing72
                ),
                state = listState
            ) {
                // Keys come from the featured item ids, and Compose requires them to be unique
                // within the list. Duplicate ids make the lazy list fail instead of merging rows.
                items(
                    items = featuredItems,
                    key = { detail -> detail.id },
                ) { featuredItem ->
                    RestaurantTitle(
                        restaurantDetailItem = featuredItem,
                        showFavourite = fromDelivery,
                        onFavouriteClick = { onFavouriteClick(it) },
                    )
                    Spacer(modifier = Modifier.size(dimen8))
                    RestaurantAddressDetail(restaurantDetailItem = featuredItem)
                    Spacer(modifier = Modifier.size(dimen8))
                    RestaurantClosedText(restaurantDetailItem = featuredItem)
                    Spacer(modifier = Modifier.size(dimen8))
                    // This forwards the tap without arguments; the caller decides which restaurant
                    // to route to.
                    HowToGoText(onClick = { onHowToGoClick() })
                    Spacer(modifier = Modifier.size(dimen16))
                }
                // This block and the two after it are single items, so their headings are drawn
                // even when their lists are empty.
                item {
                    ScheduleHours(
                        restaurantDetailSchedule = scheduleItems
                    )
                    Spacer(modifier = Modifier.size(dimen16))
                }
                item {
                    PickingMethodsFlowRow(
                        pickMethod = pickMethodItems
                    )
                    Spacer(modifier = Modifier.size(dimen32))
                }
                item {
                    ServicesFlowRow(
                        restaurantDetailService = serviceItems
                    )
                }
            }
        }
    }
}

@Composable
internal fun HowToGoText(
    onClick: () -> Unit
) {
    // Renders the localized label in hyperlink style with a 16 dp blue arrow after it, and the
    // whole text is the click target.
    DrawableText(
        text = stringResource(R.string.restaurant_how_to_go),
        textConfig = DrawableTextConfiguration.TextConfiguration(
            textStyle = { typoBodyExtraSmallHyperLink }
        ),
        drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
            drawableEnd = R.drawable.blue_arrow,
            endDrawableSize = { dimen16 }
        ),
        onClick = onClick
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ServicesFlowRow(restaurantDetailService: List<RestaurantServiceItem>) {
    // A heading, then the services grid, then closing space that only this section adds.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.restaurant_services_label),
            style = typoBodyBold
        )
        Spacer(modifier = Modifier.size(dimen16))
        // Two items per row, each taking half of the width
        FlowRow(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.spacedBy(spacing8),
            maxItemsInEachRow = 2
        ) {
            // A service whose isActive is null is treated as inactive. Example: isActive = null
            // gives orFalse() false, so the name is drawn in the gray style. A null name renders
            // as an empty label next to the icon.
            restaurantDetailService.forEach {
                DrawableText(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    text = it.name.orEmpty(),
                    horizontalArrangement = Arrangement.Start,
                    textConfig = DrawableTextConfiguration.TextConfiguration(
                        textStyle = {
                            if (it.isActive.orFalse()) {
                                typoBodySmall
                            } else {
                                typoBodySmallGray
                            }
                    }),
                    drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
                        drawableStart = it.icon,
                        startDrawableSize = { dimen24 }
                    ))
            }
        }
        // Trailing gap after the grid; PickingMethodsFlowRow instead gets its gap from the dimen32
        // spacer in create.
        Spacer(modifier = Modifier.size(dimen16))
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PickingMethodsFlowRow(pickMethod: List<RestaurantMethodPickItem>) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.ecommerce_pickup_methods),
            style = typoBodyBold
        )
        Spacer(modifier = Modifier.size(dimen16))
        // Two items per row, each taking half of the width
        FlowRow(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.spacedBy(spacing8),
            maxItemsInEachRow = 2
        ) {
            // isOpened is non-nullable here, so unlike services no null fallback is applied. Open
            // methods use the normal style and closed ones use gray.
            pickMethod.forEach {
                DrawableText(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    text = it.name,
                    horizontalArrangement = Arrangement.Start,
                    textConfig = DrawableTextConfiguration.TextConfiguration(
                        textStyle = {
                            if (it.isOpened) {
                                typoBodySmall
                            } else {
                                typoBodySmallGray
                            }
                        }),
                    drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
                        drawableStart = it.icon,
                        startDrawableSize = { dimen24 }
                    ))
            }
        }
    }
}

/**
 * Draws one row: an optional loyalty badge, the name, and an optional favourite toggle.
 */
@Composable
fun RestaurantTitle(
    restaurantDetailItem: FeaturedRestaurantDetailItem,
    showFavourite: Boolean,
    onFavouriteClick: (isFavourite: Boolean) -> Unit
) {
    Row(
        modifier = Modifier.padding(top = spacing16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The badge appears only when isLoyalty is true; null hides it.
        Visible(restaurantDetailItem.isLoyalty.orFalse()) {
            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxHeight()
                    .padding(end = spacing8),
                painter = painterResource(id = R.drawable.loyalty_icon_gray_round_background),
                contentDescription = null
            )
        }
        // The weight makes the name take all width left over, which pushes the heart to the end of
        // the row. Long names wrap to at most two lines.
        Text(
            text = restaurantDetailItem.name.orEmpty(),
            modifier = Modifier.weight(1f),
            maxLines = 2,
            style = typoH3
        )
        Visible(showFavourite) {
            Image(
                modifier = Modifier
                    .size(dimen18)
                    .clickable {
                        // This sends the requested new state, not the current one. Example:
                        // isFavorite = true sends false, and null sends true. The icon below reads
                        // the item again, so it changes only once the caller supplies an updated
                        // item.
                        onFavouriteClick(!restaurantDetailItem.isFavorite.orFalse())
                    },
                painter = painterResource(
                    id = if (restaurantDetailItem.isFavorite.orFalse()) R.drawable.ic_favorite_fill
                    else R.drawable.ic_favorite_empty
                ),
                contentDescription = null
            )
        }
    }
}

/**
 * Accepts null and then shows empty texts, but still draws the walking icon.
 */
@Composable
internal fun RestaurantAddressDetail(restaurantDetailItem: FeaturedRestaurantDetailItem?) {
    SmallText(restaurantDetailItem?.address.orEmpty())
    // City sits at the start of the row, and the weighted spacer pushes the walking icon and
    // distance to the end.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        SmallText(restaurantDetailItem?.city.orEmpty())
        Spacer(modifier = Modifier.weight(1f))

        Image(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(dimen16),
            painter = painterResource(id = R.drawable.ic_walking_black),
            contentDescription = null
        )

        SmallText(restaurantDetailItem?.distance.orEmpty())
    }
}

/**
 * Visibility needs statusMessage to match "Closed" exactly, case included. Null becomes an empty
 * string and hides the block. The texts inside are read from the nested status object, not from
 * the field that is tested.
 */
@Composable
internal fun RestaurantClosedText(restaurantDetailItem: FeaturedRestaurantDetailItem) {
    // Only shown while the restaurant is closed
    Visible((restaurantDetailItem.statusMessage.orEmpty() == "Closed")) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = restaurantDetailItem.status?.statusMessage.orEmpty(),
                style = typoCaptionSmallSecondaryBold
            )
            Spacer(modifier = Modifier.size(dimen8))
            Text(
                text = restaurantDetailItem.status?.infoSchedule.orEmpty(),
                style = typoCaptionSmallSecondary
            )
        }
        // Sits inside the Visible block, so the gap disappears together with the notice.
        Spacer(modifier = Modifier.size(dimen8))
    }
}

/**
 * Days and hours are drawn as two separate columns, not as one row per entry.
 */
@Composable
internal fun ScheduleHours(restaurantDetailSchedule: List<RestaurantDetailScheduleItem>) {
    Text(
        text = stringResource(R.string.restaurant_schedules_label),
        style = typoBodyBold
    )

    Spacer(modifier = Modifier.size(dimen8))

    // The entries line up across the two columns only because both columns use the same text style
    // and dimen4 gap per entry. This assumes each text fits on one line.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            restaurantDetailSchedule.forEach {
                SmallText(text = it.dayOfWeek)
                Spacer(modifier = Modifier.size(dimen4))
            }
        }
        // Pushes the hours column to the right edge of the row.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            restaurantDetailSchedule.forEach {
                SmallText(text = it.scheduleHours)
                Spacer(modifier = Modifier.size(dimen4))
            }
            // Extra space below the hours only. It is the last element in the taller column, so it
            // sets the block's bottom margin.
            Spacer(modifier = Modifier.size(dimen16))
        }
    }
}

/**
 * Shared small body style used for the address, city, distance and schedule texts.
 */
@Composable
private fun SmallText(text: String) {
    Text(
        text = text,
        style = typoBodySmall
    )
}
