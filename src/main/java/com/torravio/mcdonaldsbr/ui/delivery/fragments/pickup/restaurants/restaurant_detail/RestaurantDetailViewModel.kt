/*
 * ViewModel for a restaurant detail screen. load keeps the navigation args, logs a screen event,
 * fills the state with the restaurant and its detail items, and asks the view to fit the map to
 * the restaurant. manageIntent handles the view's intents and reads the stored args, so load must
 * run before any intent. Confirming saves the restaurant through the use case and then navigates
 * home; the other intents emit map actions.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail

import androidx.lifecycle.viewModelScope
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.domain.location.Point
import com.torravio.domain.restaurants.Restaurant
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.model.parcelize.toRestaurant
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail.epoxi.RestaurantDetailItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail.epoxi.toRestaurantDetailItems
import com.torravio.usecases.delivery.restaurants.SetDeliveryRestaurantUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class RestaurantDetailViewModel @Inject constructor(
    private val setDeliveryRestaurant: SetDeliveryRestaurantUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelWithActions<RestaurantDetailViewModel.UiState, RestaurantDetailViewModel.UiIntent, RestaurantDetailViewModel.UiAction>(
) {

    /**
     * Set only in load; reading it earlier throws UninitializedPropertyAccessException, since it
     * is lateinit.
     */
    private lateinit var args: RestaurantDetailFragmentArgs

    override val initialViewState: UiState = UiState()

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.ConfirmSelection -> onConfirmSelection()
            is UiIntent.OnMyLocationClick -> dispatchAction(UiAction.FitMapBounds(getRestaurantBounds() + Point(args.latitude.toDouble(), args.longitude.toDouble())))
            UiIntent.GoToDirections -> onGoToDirections()
        }
    }

    fun load(args: RestaurantDetailFragmentArgs) {
        this.args = args

        analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_PICKUP_REST_DETAIL)

        // showSelectButton follows args.isDeliverySection, and both items and restaurant come from
        // the parcelized restaurant.
        setState { copy(
            showSelectButton = args.isDeliverySection,
            items = args.restaurant.toRestaurant().toRestaurantDetailItems(),
            restaurant = args.restaurant.toRestaurant()
        ) }
        // The first map fit covers only the restaurant's point.
        dispatchAction(UiAction.FitMapBounds(points = getRestaurantBounds()))
    }

    private fun onConfirmSelection() {
        val restaurant = args.restaurant.toRestaurant()
        // NavigateToHome is dispatched only after setDeliveryRestaurant returns; if that call
        // throws, the dispatch is skipped.
        viewModelScope.launch {
            setDeliveryRestaurant(restaurant)
            dispatchAction(UiAction.NavigateToHome)
        }
    }

    /**
     * A list with one point, the restaurant's position; the my-location button adds the user's
     * location from args to it.
     */
    private fun getRestaurantBounds(): List<Point> {
        return listOf(
            Point(args.restaurant.lat, args.restaurant.lng)
        )
    }

    private fun onGoToDirections() {
        val userLocation = Point(args.latitude, args.longitude)
        val location = Point(args.restaurant.lat, args.restaurant.lng)

        // Both points are passed so the view can open directions from the user to the restaurant.
        dispatchAction(UiAction.OpenMapsUrl(
            userLocation = userLocation,
            location = location
        ))
    }

    // *********************************************************************************************
    // region MVI

    sealed class UiIntent {
        object ConfirmSelection : UiIntent()
        object OnMyLocationClick : UiIntent()
        object GoToDirections : UiIntent()
    }

    /**
     * The defaults describe the screen before load: no select button, no items and a null
     * restaurant.
     */
    data class UiState(
        val showSelectButton: Boolean = false,
        val items: List<RestaurantDetailItem> = emptyList(),
        val restaurant: Restaurant? = null
    )

    sealed class UiAction {
        /**
         * From this class it holds one point, or two after OnMyLocationClick.
         */
        class FitMapBounds(val points: List<Point>) : UiAction()
        object NavigateToHome : UiAction()
        class OpenMapsUrl(val userLocation: Point, val location: Point) : UiAction()
    }

    //endregion

}
