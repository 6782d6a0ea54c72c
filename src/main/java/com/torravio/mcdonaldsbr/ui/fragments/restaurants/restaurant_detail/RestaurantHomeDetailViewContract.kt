/*
 * Declares the messages between the restaurant detail screen and its view model: intents flow in,
 * UiState holds the rendered list items plus the mapped restaurant, and OpenMapsUrl is a one-off
 * action carrying both points needed for directions.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailItem
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

class RestaurantHomeDetailViewContract : BaseViewContract() {

    internal sealed class UiIntent {
        data object LoadData : UiIntent()
        data object GoToDirections : UiIntent()
        data object SendScreenView : UiIntent()
    }
    /**
     * Both fields start empty, so the screen has nothing to show until LoadData fills them.
     */
    internal data class UiState(
        val items: List<RestaurantDetailItem> = emptyList(),
        val restaurant: Restaurant? = null
    )

    internal sealed class UiAction {
        data class OpenMapsUrl(val userLocation: Point, val location: Point) : UiAction()
    }
}
