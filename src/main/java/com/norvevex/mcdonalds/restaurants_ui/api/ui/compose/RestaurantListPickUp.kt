/*
 * Shows restaurants as a full-screen, white, lazily built list, with each row passing its start,
 * favorite and detail taps on to the caller.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment.RestaurantUi

/**
 * Both flags apply to every row alike.
 */
@Composable
fun RestaurantListPickUp(
    restaurants: List<RestaurantUi>,
    showFavoriteIcon: Boolean,
    showRestaurantDistance: Boolean,
    onclickStart: (String) -> Unit,
    onClickFavorite: (String) -> Unit,
    onClickDetail: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = white),
    ) {
        // Keying by id keeps each row's state with its restaurant when the list reorders; ids must
        // be unique, because Compose rejects duplicate keys.
        itemsIndexed(
            restaurants,
            key = { _, rest -> rest.id },
        ) { _, item ->
            RestaurantItem(
                item,
                showFavoriteIcon,
                showRestaurantDistance,
                { onClickFavorite(it) },
                { onclickStart(it) },
                { onClickDetail(it) }
            )
        }
    }
}
