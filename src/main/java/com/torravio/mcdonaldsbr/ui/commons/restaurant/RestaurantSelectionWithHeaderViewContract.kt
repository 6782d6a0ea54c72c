/*
 * Defines the state, inputs and one-off outputs of a restaurant picker screen with a header.
 * UiState is an immutable snapshot the view renders. UiIntent values flow from the view in, and
 * UiAction values flow back out as side effects such as map moves, navigation, alerts and errors.
 * Data classes let a changed state be built with copy and compared by value.
 */
package com.torravio.mcdonaldsbr.ui.commons.restaurant

import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggleUi
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class RestaurantSelectionWithHeaderViewContract : BaseViewContract() {

    /**
     * Every field has a default, so UiState() is a usable initial state: not loading, no
     * restaurants, location at Point(0.0, 0.0) and no searchLocation.
     */
    data class UiState(
        val loading: Boolean = false,
        val restaurants: List<Restaurant> = emptyList(),
        val location: Point = Point(0.0, 0.0),
        val searchLocation: Point? = null,
        val toggleUi: DeliveryTypeToggleUi = DeliveryTypeToggleUi(),
        val isDeliveryEnabled: Boolean = false,
        val showEmptyRestaurants: Boolean = false
    )

    /**
     * Intents without parameters are data objects, so each is a single shared instance; the others
     * carry the restaurant, delivery type or search text they act on.
     */
    sealed class UiIntent {
        data object Load : UiIntent()
        data object OnMyLocationClick : UiIntent()
        data object SendScreenNameEvent : UiIntent()
        data object CheckCoachMarking : UiIntent()
        data object CheckFavouritesChanged : UiIntent()
        data class ChangeDeliveryType(val type: DeliveryType) : UiIntent()
        data class SelectRestaurant(val restaurant: Restaurant) : UiIntent()
        data class StartOrderClicked(val restaurant: Restaurant) : UiIntent()
        data class FavouriteClicked(val restaurant: Restaurant) : UiIntent()
        data class SearchRestaurants(val text: String) : UiIntent()
    }

    sealed class UiAction {
        data class CenterMap(val location: Point) : UiAction()
        data class FitMapBounds(val points: List<Point>) : UiAction()
        data object StartAnimation : UiAction()
        data object CloseKeyboard : UiAction()
        data class ShowError(val failure: Failure) : UiAction()
        data object GoLogin : UiAction()
        data class GoToSelection(val type: DeliveryType) : UiAction()
        /**
         * ClearCache and SetCartEmpty hold a function value, and lambdas compare by reference, so
         * two such actions are equal only when they hold the same lambda instance.
         */
        data class ClearCache(val endCallback: () -> Unit) : UiAction()
        data class SetCartEmpty(val endCallback: () -> Unit) : UiAction()
        /**
         * Carries a ParcelizeRestaurant rather than the domain Restaurant, with the location
         * alongside it.
         */
        data class NavigateToRestaurantDetail(
            val restaurant: ParcelizeRestaurant,
            val location: Point
        ) : UiAction()

        data object NavigateToHome : UiAction()
        data class ShowAnonymousAlert(val onConfirm: () -> Unit) : UiAction()
        data object ShowCoachMarking : UiAction()
        data class ShowConfirmationAlert(val config: InformationAlert.Configuration) :
            UiAction()
    }
}
