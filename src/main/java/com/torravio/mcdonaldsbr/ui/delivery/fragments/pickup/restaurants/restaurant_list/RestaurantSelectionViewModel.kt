/*
 * Drives the pickup restaurant list screen. It checks the location permission, gets the device
 * location, loads pickup restaurants with computed distances sorted nearest first, and publishes
 * them as UiState. One-off events such as errors, map fitting, navigation and the permission
 * prompt go out as UiActions. currentRestaurants keeps the last successful load, and search
 * filters it in memory, so searching only gives results after a load has succeeded.
 * currentLocation is shared by loading, map bounds and navigation.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list

import androidx.lifecycle.viewModelScope
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.failure.Failure
import com.torravio.domain.location.Point
import com.torravio.domain.restaurants.Restaurant
import com.torravio.mcdonaldsbr.extensions.copyWithComputedDistance
import com.torravio.mcdonaldsbr.extensions.orEmpty
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.handlers.preferences.DeliveryPreferencesHandler
import com.torravio.mcdonaldsbr.providers.Permissions
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionViewModel.UiIntent.*
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionViewModel.UiState
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase
import com.torravio.usecases.delivery.restaurants.GetRestaurantsPickupUseCase
import com.torravio.usecases.location.GetCurrentLocationUseCase
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

class RestaurantSelectionViewModel @Inject constructor(
    private val getRestaurants: GetRestaurantsPickupUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val setDeliveryType: SetDeliveryTypeUseCase,
    private val deliveryPreferencesHandler: DeliveryPreferencesHandler,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * Starts out not loading, with no restaurants and the location at 0,0.
     */
    override val initialViewState = UiState()

    /**
     * Stays null until a location has been fetched. Callers pass currentLocation.orEmpty() rather
     * than the nullable value.
     */
    private var currentLocation: Point? = null
    /**
     * On a failed load this keeps the previous list, even though the UI state is set to empty.
     */
    private var currentRestaurants: List<Restaurant> = emptyList()

    fun load() = viewModelScope.launch {
        analyticsManager.setGAScreenEvent(
            EcommerceTagAnalytics.NAV_ECO_PICKUP_REST_LIST
        )
        // Without the permission, the view is asked to prompt the user. The answer comes back as
        // ManageRequestPermission, which then loads the list.
        if (!permissionsRequester.checkPermissions(Permissions.location)) {
            dispatchAction(UiAction.ShowPermissionRequest)
        } else {
            currentLocation = getCurrentLocation()
            loadAllRestaurants(currentLocation.orEmpty())
        }
    }

    private fun managePermissionRequest(acceptAskPermissions: Boolean) =
        viewModelScope.launch {
            // The location is only fetched if the user agreed and the grant succeeded. In every
            // case the list is still loaded, using whatever currentLocation holds.
            if (acceptAskPermissions && permissionsRequester.requestPermissions(Permissions.location)) {
                currentLocation = getCurrentLocation()
            }
            loadAllRestaurants(currentLocation.orEmpty())
        }

    /**
     * SelectRestaurant and OnMyLocationClick read currentLocation and currentRestaurants as they
     * stand, so before any load they see null and an empty list.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is SelectRestaurant -> dispatchAction(
                UiAction.NavigateToRestaurantDetail(intent.restaurant, currentLocation.orEmpty())
            )
            is SearchRestaurants -> searchRestaurants(intent.text)
            is OnMyLocationClick -> dispatchAction(
                UiAction.FitMapBounds(
                    getRestaurantsBounds()
                )
            )
            is ManageRequestPermission -> managePermissionRequest(intent.request)
            is CheckCoachMarking -> checkCoachMarking()
            is ChangeDeliveryType -> onChangeDeliveryType(intent.type)
        }
    }

    private fun checkCoachMarking() {
        // The coach mark shows at most once. The stored flag is cleared before the action is
        // dispatched, so later checks do nothing.
        if (deliveryPreferencesHandler.getShowCoachMarking()) {
            deliveryPreferencesHandler.setShowCoachMarking(false)
            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_COACHMARKING
            )
            dispatchAction(UiAction.ShowCoachMarking)
        }
    }

    private fun loadAllRestaurants(location: Point) = viewModelScope.launch {
        setState { copy(loading = true) }
        // Distances come from the given location, then results are sorted nearest first. For
        // example, restaurants at 3.2 and 0.8 become 0.8, 3.2. fold runs the first lambda on
        // failure and the second on success.
        getRestaurants(DeliveryType.PickUp)
            .map { it.map { restaurant -> restaurant.copyWithComputedDistance(location) } }
            .map { it.sortedWith(DistanceComparator()) }
            .fold(
                {
                    dispatchAction(UiAction.ShowError(it))
                    setState { copy(loading = false, restaurants = emptyList(), location = location) }
                },
                {
                    currentRestaurants = it

                    // An empty success still shows an EmptyResponse error, but the state is
                    // updated and the map fitted anyway. In that case the bounds hold only the
                    // user's location.
                    if (currentRestaurants.isEmpty()) {
                        dispatchAction(UiAction.ShowError(Failure.EmptyResponse))
                    }

                    setState { copy(loading = false, restaurants = currentRestaurants, location = location) }
                    // This runs after currentRestaurants is assigned, so the bounds include the
                    // new list.
                    dispatchAction(UiAction.FitMapBounds(getRestaurantsBounds()))
                }
            )
    }

    // Restaurant positions plus the user's location, when known
    private fun getRestaurantsBounds(): List<Point> =
        (currentRestaurants.map { Point(it.lat, it.lng) } + currentLocation).filterNotNull()

    private fun searchRestaurants(text: String) = viewModelScope.launch {
        setState { copy(loading = true) }
        // Blank text, including whitespace only, restores the full loaded list.
        val filtered = if (text.isBlank()) currentRestaurants else filterSearch(text)
        setState {
            copy(loading = false, restaurants = filtered, location = currentLocation.orEmpty())
        }
    }

    // Case-insensitive match on name, address, neighborhood or city
    private fun filterSearch(text: String): List<Restaurant> {
        // Locale.ROOT keeps matching the same whatever the device language, for example with
        // Turkish dotted and dotless i.
        val query = text.lowercase(Locale.ROOT)
        return currentRestaurants
            .filter {
                it.name.lowercase(Locale.ROOT).contains(query) ||
                    it.address.lowercase(Locale.ROOT).contains(query) ||
                    it.neighborhood.lowercase(Locale.ROOT).contains(query) ||
                    it.city.lowercase(Locale.ROOT).contains(query)
            }
    }

    private fun onChangeDeliveryType(type: DeliveryType) {
        viewModelScope.launch {
            // The navigation action is only dispatched after setDeliveryType has returned.
            setDeliveryType(type)
            dispatchAction(UiAction.GoToSelection(type))
        }
    }

    data class UiState(
        val loading: Boolean = false,
        val restaurants: List<Restaurant> = emptyList(),
        val location: Point = Point(0.0, 0.0)
    )

    sealed class UiIntent {
        class SelectRestaurant(val restaurant: Restaurant) : UiIntent()
        class SearchRestaurants(val text: String) : UiIntent()
        object OnMyLocationClick : UiIntent()
        /**
         * request is true when the user agreed to be asked for the location permission.
         */
        data class ManageRequestPermission(val request: Boolean) : UiIntent()
        class ChangeDeliveryType(val type: DeliveryType) : UiIntent()
        object CheckCoachMarking : UiIntent()
    }

    sealed class UiAction {
        class ShowError(val failure: Throwable) : UiAction()
        class NavigateToRestaurantDetail(val restaurant: Restaurant, val location: Point) : UiAction()
        /**
         * Built from restaurant positions plus the known user location.
         */
        class FitMapBounds(val points: List<Point>) : UiAction()
        class GoToSelection(val type: DeliveryType) : UiAction()
        object ShowPermissionRequest : UiAction()
        object ShowCoachMarking : UiAction()
    }
}
