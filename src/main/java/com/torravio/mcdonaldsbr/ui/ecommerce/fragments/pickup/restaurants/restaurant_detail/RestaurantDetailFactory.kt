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

class RestaurantDetailFactory {
    companion object {
        @Composable
        fun create(
            restaurantItems: List<RestaurantDetailItem>,
            fromDelivery: Boolean,
            onFavouriteClick: (isFavourite: Boolean) -> Unit,
            onHowToGoClick: () -> Unit
        ) {
            // Remembered list state keeps the scroll position across recompositions of this
            // screen.
            val listState = rememberLazyListState()
            // Items are split by runtime type, so each section keeps its source order, and an item
            // of any other RestaurantDetailItem subtype is silently dropped.
            val featuredItems = restaurantItems.filterIsInstance<FeaturedRestaurantDetailItem>()
            val scheduleItems = restaurantItems.filterIsInstance<RestaurantDetailScheduleItem>()
            val pickMethodItems = restaurantItems.filterIsInstance<RestaurantMethodPickItem>()
            val serviceItems = restaurantItems.filterIsInstance<RestaurantServiceItem>()

            // The larger bottom padding when opened from delivery keeps the last rows clear of
            // whatever sits below the list in that flow.
            LazyColumn(
                modifier = Modifier.padding(
                    start = spacing16,
                    end = spacing16,
                    bottom = if (fromDelivery) spacing156 else spacing72
                ),
                state = listState
            ) {
                // Keys come from each featured item's id, so two featured items sharing an id
                // would give duplicate LazyColumn keys, which Compose rejects at runtime. One row
                // is emitted per featured item, so an empty list shows no title block at all.
                items(
                    items = featuredItems,
                    key = { detail -> detail.id },
                ) { featuredItem ->
                    RestaurantTitle(
                        item = featuredItem,
                        fromDelivery = fromDelivery,
                        onFavouriteClick = { onFavouriteClick(it) },
                    )
                    Spacer(modifier = Modifier.size(dimen8))
                    RestaurantAddressDetail(item = featuredItem)
                    Spacer(modifier = Modifier.size(dimen8))
                    RestaurantClosedText(item = featuredItem)
                    Spacer(modifier = Modifier.size(dimen8))
                    HowToGoText(onHowToGoClick = { onHowToGoClick() })
                    Spacer(modifier = Modifier.size(dimen16))
                }
                // The schedule, picking-method and service sections are single items emitted
                // unconditionally, so they render, with their trailing spacers, even when their
                // filtered lists are empty.
                item {
                    ScheduleHours(
                        items = scheduleItems
                    )
                    Spacer(modifier = Modifier.size(dimen16))
                }
                item {
                    PickingMethodsFlowRow(
                        items = pickMethodItems
                    )
                    Spacer(modifier = Modifier.size(dimen32))
                }
                item {
                    ServicesFlowRow(
                        items = serviceItems
                    )
                }
            }
        }
    }
}
