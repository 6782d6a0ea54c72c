/*
 * Groups the pick-up map screen's immutable state, the inputs the screen can raise and the one-off
 * outputs it can receive, all as nested types of a BaseViewContract subclass.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.viewmodel

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment.PickUpSelectionScreen
import com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment.RestaurantUi

class PickUpMapViewModelContract : BaseViewContract() {

    /**
     * Every field has a default, so UiState() is the starting state; location starts at Point(.0,
     * .0) with hasUserLocation false, so the coordinates alone do not show whether a position is
     * known.
     */
    data class UiState(
        val screenSelected: PickUpSelectionScreen =
            PickUpSelectionScreen.MapScreen,
        val loading: Boolean = false,
        val showMap: Boolean = false,
        val restaurants: List<RestaurantUi> = emptyList(),
        val showRestaurantDistance: Boolean = false,
        val isUserIdentified: Boolean = false,
        val restaurantSelected: RestaurantUi? = null,
        val location: Point = Point(.0, .0),
        val hasUserLocation: Boolean = false,
        val hasLocationPermission: Boolean = false,
        val showScreenError: Boolean = false,
    )

    /**
     * Intents that target a restaurant carry only its id string; the data object intents carry no
     * payload.
     */
    sealed class UiIntent {
        data object Load : UiIntent()
        data object SetMapScreen : UiIntent()
        data object OnClickSearchAgain : UiIntent()
        data class SelectRestaurant(val restaurantId: String) : UiIntent()
        data class OnClickFavorite(val restaurantId: String) : UiIntent()
        data class OnClickDetailRestaurant(val restaurantId: String) : UiIntent()
        data class OnClickStart(val restaurantId: String) : UiIntent()
        data object ChangeScreen : UiIntent()
    }

    sealed class UiAction {
        data object NavigateToHome : UiAction()
        /**
         * This is a separate type from UiIntent.OnClickSearchAgain, so the qualified name is
         * needed wherever both are in scope.
         */
        data object OnClickSearchAgain : UiAction()
        data class NavigateToRestaurantDetail(
            val restaurant: Restaurant,
            val point: com.norvevex.mcdonalds.location_domain.Point?,
        ) : UiAction()
        /**
         * Lambdas compare by reference, so two ClearCache values are equal only when they hold the
         * same callback instance.
         */
        data class ClearCache(val endCallback: () -> Unit) : UiAction()
    }
}
