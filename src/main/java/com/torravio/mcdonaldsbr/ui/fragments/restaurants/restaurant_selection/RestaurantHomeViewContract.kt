/*
 * Groups three nested types for a restaurant screen: a state with a loading flag and a restaurant
 * list, intents that carry input such as search text or a chosen restaurant, and actions that
 * carry a navigation target, error text, map points or a keyboard close.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection

import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailArgs
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

class RestaurantHomeViewContract : BaseViewContract() {

    /**
     * With its defaults, UiState() starts not loading and with an empty list.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val restaurants: List<Restaurant> = emptyList()
    )

    sealed class UiIntent {
        /**
         * restaurantId is nullable, so this intent can be sent without an id.
         */
        data class LoadRestaurants(val restaurantId: String?) : UiIntent()

        data class StartOrderClicked(val restaurant: Restaurant) : UiIntent()

        data class SearchRestaurants(val text: String) : UiIntent()

        data class SelectRestaurant(val restaurant: Restaurant) : UiIntent()

        /**
         * Object intents and actions carry no data.
         */
        object SendScreenView : UiIntent()

        object OnMyLocationClick : UiIntent()
    }

    sealed class UiAction {
        data class NavigateToRestaurantDetail(
            val restaurantArgs: RestaurantHomeDetailArgs
        ) : UiAction()

        data class NavigateToEcommerce(val restaurantLink: String) : UiAction()

        data class ShowError(val message: String) : UiAction()

        data class FitMapBounds(val points: List<Point>) : UiAction()

        object CloseKeyboard : UiAction()
    }
}
