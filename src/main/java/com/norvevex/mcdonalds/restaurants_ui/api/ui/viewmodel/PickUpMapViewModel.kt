/*
 * Drives a pick-up restaurant picker that shows restaurants on a map or in a list, turning UI
 * intents into state updates and one-off actions. A Load intent reads the e-commerce
 * configuration, the location permission and the current location, then fetches pick-up
 * restaurants on the IO dispatcher, sorts them by distance with favourites applied, maps them to
 * UI models and publishes them. Later intents find restaurants by id, in the domain list or in the
 * state list, so they only find something after a load has succeeded. Favourite toggles call a
 * remote use case and, on success, re-sort and re-map the list while keeping the current
 * selection. Starting an order hands the UI a clear-cache action whose callback saves the pick-up
 * restaurant and then navigates home.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsCustomErrorCode
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsCustomErrorType
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_domain.countries.orDefault
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_ui.extensions.getAreaTime
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.utils.isNotNull
import com.norvevex.mcdonalds.core_ui.providers.Permissions
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_ui.mappers.toPoint
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.changeFavorite
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.sortByDistanceAndSetFavourites
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.sortRestaurants
import com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment.PickUpSelectionScreen
import com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment.RestaurantUi
import com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment.toRestaurantUI
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantsPickupUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SetPickupRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.favourites.DeleteFavouriteRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.favourites.SendFavouriteRestaurantUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

/**
 * Keeps mutable fields next to the UI state; they are written from coroutines on viewModelScope,
 * one of them on the IO dispatcher, and read by later intents.
 */
class PickUpMapViewModel @Inject constructor(
    private val getRestaurants: GetRestaurantsPickupUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    val preferencesHandler: PreferencesHandler,
    private val getUser: RetrieveUserUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val setPickupRestaurant: SetPickupRestaurantUseCase,
    private val analyticsManager: AnalyticsManager,
    private val sendFavoriteRestaurant: SendFavouriteRestaurantUseCase,
    private val deleteFavoriteRestaurant: DeleteFavouriteRestaurantUseCase,
    private val stringsProvider: StringsProvider,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<
        PickUpMapViewModelContract.UiState,
        PickUpMapViewModelContract.UiIntent,
        PickUpMapViewModelContract.UiAction>() {

    /**
     * Set by load() and reused by refreshRestaurants() for mapping; it stays null when fetching
     * the configuration fails.
     */
    private var config: EcommerceConfiguration? = null
    /**
     * Set by load() and possibly null; it feeds hasUserLocation, re-sorting after a favourite
     * change and the point passed to detail navigation.
     */
    var currentLocation: Point? = null
    /**
     * Written only by refreshRestaurants(); the initial load puts its UI list straight into state,
     * so this stays empty until a favourite toggle succeeds.
     */
    var currentRestaurantsUi: List<RestaurantUi> = listOf()
    /**
     * Sorted domain list that start-order, detail and favourite lookups search by id; replaced on
     * each successful load or favourite change.
     */
    private var currentRestaurants: List<Restaurant> = listOf()
    /**
     * Optional point read from saved state under "args"; after a successful load it overrides the
     * map location, while the error branch ignores it.
     */
    val args: ParcelPoint? = savedStateHandle["args"]

    override suspend fun manageIntent(intent: PickUpMapViewModelContract.UiIntent) {
        when (intent) {
            PickUpMapViewModelContract.UiIntent.Load -> load()
            is PickUpMapViewModelContract.UiIntent.SelectRestaurant -> selectRestaurant(intent.restaurantId)
            PickUpMapViewModelContract.UiIntent.ChangeScreen -> changeScreen()
            is PickUpMapViewModelContract.UiIntent.OnClickDetailRestaurant -> onNavigateToRestaurantDetail(intent.restaurantId)
            is PickUpMapViewModelContract.UiIntent.OnClickStart -> manageStartOrder(intent.restaurantId)
            is PickUpMapViewModelContract.UiIntent.OnClickFavorite -> manageFavouriteClicked(intent.restaurantId)
            // Forces the map screen without sending analytics, unlike ChangeScreen.
            PickUpMapViewModelContract.UiIntent.SetMapScreen -> setState {
                copy(
                    screenSelected = PickUpSelectionScreen.MapScreen
                )
            }
            PickUpMapViewModelContract.UiIntent.OnClickSearchAgain -> dispatchAction(PickUpMapViewModelContract.UiAction.OnClickSearchAgain)
        }
    }

    override val initialViewState = PickUpMapViewModelContract.UiState()

    /**
     * Order matters: the configuration supplies the loyalty flag and the location supplies the
     * sort origin before the restaurants are requested.
     */
    private suspend fun load() {
        setState { copy(loading = true) }
        // getOrNull turns a failure into null, which below makes countryLoyalty false.
        config = getEcommerceConfiguration().getOrNull()
        val checkPermissions = permissionsRequester.checkPermissions(Permissions.location)
        setState {
            copy(
                isUserIdentified = preferencesHandler.isIdentifiedUser(),
                hasLocationPermission = checkPermissions
            )
        }
        currentLocation = getCurrentLocation()
        val countryLoyalty: Boolean = config?.loyalty.orFalse()
        loadAllRestaurants(currentLocation, countryLoyalty)
    }

    /**
     * Returns as soon as the coroutine is launched, so load() completes before restaurants arrive;
     * loading stays true until one of the two branches clears it.
     */
    private suspend fun loadAllRestaurants(location: Point?, countryIsLoyalty: Boolean) {
        setState { copy(loading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            val listLoaded = when (val result = getRestaurants(
                DeliveryType.PickUp,
                countryIsLoyalty = countryIsLoyalty,
            )
            ) {
                is Either.Left -> {
                    // The Left branch reports a MapError screen view plus a custom error event,
                    // then shows the error screen with no restaurants.
                    sendScreenNameEvent(PickUpSelectionScreen.MapError)
                    sendMapErrorAnalytics()
                    setState {
                        copy(
                            loading = false,
                            showMap = false,
                            restaurants = emptyList(),
                            location = location.orDefault(preferencesHandler.getSessionCountry().orEmpty()),
                            showScreenError = true,
                        )
                    }
                    // Skips sorting, mapping and the success state for this failed request.
                    return@launch
                }
                is Either.Right -> {
                    result.value
                }
            }
            // A failed user lookup gives null, which is passed on to the sort that sets
            // favourites.
            val user = getUser().getOrNull()
            // The configuration is fetched again here instead of reusing the config field.
            val configMap = getEcommerceConfiguration().getOrNull()
            sendScreenNameEvent(PickUpSelectionScreen.MapScreen)
            val areaTime = getAreaTime()

            // Closed restaurants count as orderable when the configuration is missing, because
            // orTrue defaults the flag to true.
            currentRestaurants = listLoaded.sortByDistanceAndSetFavourites(
                location,
                user,
                areaTime,
                configMap?.allowOrderRestaurantClosed.orTrue()
            )
            val restaurantsLoaded = if (currentRestaurants.isEmpty()) {
                emptyList()
            } else {
                currentRestaurants.map { it.toRestaurantUI(configMap, stringsProvider) }
            }
            // An empty result is treated like an error: map hidden, error screen shown and a
            // custom error event sent, although the MapScreen view was already reported.
            val data = restaurantsLoaded.isNotEmpty()
            if (data.not()) {
                sendMapErrorAnalytics()
            }
            setState {
                copy(
                    loading = false,
                    showMap = data,
                    restaurants = restaurantsLoaded,
                    hasUserLocation = currentLocation.isNotNull(),
                    location = args?.toPoint().orElse { location.orDefault(preferencesHandler.getSessionCountry().orEmpty()) },
                    showScreenError = !data,
                )
            }
        }
    }

    /**
     * Toggles only between map and list: from MapScreen it goes to ListScreen, and from any other
     * value, ListScreen or MapError, it goes to MapScreen.
     */
    private fun changeScreen() {
        setState { copy(loading = true) }
        val screen = if (state.value.screenSelected == PickUpSelectionScreen.MapScreen) {
            PickUpSelectionScreen.ListScreen
        } else {
            PickUpSelectionScreen.MapScreen
        }
        sendScreenChangedAnalytics(screen)
        setState { copy(screenSelected = screen, loading = false) }
    }

    private fun sendMapErrorAnalytics() {
        analyticsManager.sendFirebaseCustomErrorEvent(
            data = FirebaseAnalyticsData(
                errorCode = AnalyticsCustomErrorCode.LoadRestaurantsMapErrorCode.code,
                errorType = AnalyticsCustomErrorType.LoadRestaurantsMapErrorType.description
            )
        )
    }

    /**
     * Searches the UI list in state, not currentRestaurants. With nothing selected and an unknown
     * id, find is null and both ids are null, so the selection stays null.
     */
    private fun selectRestaurant(restaurantId: String) {
        setState { copy(loading = true) }
        val find = state.value.restaurants.find { it.id == restaurantId }
        // Selecting the restaurant that is already selected clears the selection
        val restaurantSelected = if (find?.id != state.value.restaurantSelected?.id) {
            find
        } else {
            null
        }
        setState { copy(loading = false, restaurantSelected = restaurantSelected) }
    }

    private suspend fun manageStartOrder(restaurantId: String) {
        // An id missing from the domain list makes the intent do nothing.
        val sendToOrderScanner = currentRestaurants.find { it.id == restaurantId }
        sendToOrderScanner?.let { restaurant ->
            sendSelectedRestaurantAnalytics(restaurant)
            // The save-and-navigate work travels inside the ClearCache action and runs only when
            // the UI invokes the callback, in a new viewModelScope coroutine.
            dispatchAction(PickUpMapViewModelContract.UiAction.ClearCache {
                viewModelScope.launch {
                    setDeliveryRestaurantAndNavToHome(
                        restaurant
                    )
                }
            })
        }
    }

    /**
     * setPickupRestaurant is awaited before NavigateToHome is dispatched, so the save finishes
     * before the navigation action goes out.
     */
    suspend fun setDeliveryRestaurantAndNavToHome(restaurant: Restaurant) {
        setPickupRestaurant(restaurant)
        dispatchAction(PickUpMapViewModelContract.UiAction.NavigateToHome)
    }

    private fun sendSelectedRestaurantAnalytics(restaurant: Restaurant) {
        analyticsManager.sendSelectRestaurantEvent(
            FirebaseAnalyticsData(
                deliveryType = AnalyticsDeliveryType.PickUp,
                restaurantCode = restaurant.code,
            )
        )
    }

    private fun onNavigateToRestaurantDetail(restaurantId: String) {
        val restaurant = currentRestaurants.find { it.id == restaurantId }
        restaurant?.let {
            // The point may be null when no location was obtained.
            dispatchAction(
                PickUpMapViewModelContract.UiAction.NavigateToRestaurantDetail(
                    restaurant = it,
                    point = currentLocation,
                )
            )
        }
    }

    /**
     * Uses the area time for the current e-commerce delivery type, PickUp when there is no state;
     * a missing configuration or value yields 0.0 through orZero.
     */
    private suspend fun getAreaTime(): Double {
        val config = getEcommerceConfiguration.invoke().getOrNull()
        val deliveryState = getDeliveryState().first().getOrNull()
        val areaTime = config?.getAreaTime(deliveryState?.type.orElse { DeliveryType.PickUp })
        return areaTime.orZero()
    }

    /**
     * Runs in its own viewModelScope coroutine and returns its Job; a null isFavorite counts as
     * not favourite, so clicking adds the restaurant to favourites.
     */
    private fun manageFavouriteClicked(id: String) = viewModelScope.launch {
        setState { copy(loading = true) }
        val restaurant = currentRestaurants.find { it.id == id } ?: return@launch
        val result = if (restaurant.isFavorite.orFalse().not()) {
            sendFavoriteRestaurant(restaurant.code)
        } else {
            deleteFavoriteRestaurant(restaurant.code)
        }
        // Only a successful call changes the list; on failure the favourites shown stay as they
        // were.
        result.getOrNull()?.let {
            // After the flag is flipped the list is re-sorted from currentLocation, so a favourite
            // change can reorder restaurants.
            currentRestaurants =
                restaurant.changeFavorite(currentRestaurants).sortRestaurants(currentLocation)
            refreshRestaurants()
        }
        setState { copy(loading = false) }
    }

    /**
     * Rebuilds the UI list with the config field and keeps the selection by id; if the id is no
     * longer present the selection becomes null.
     */
    private fun refreshRestaurants() {
        viewModelScope.launch {
            currentRestaurantsUi =
                currentRestaurants.map { it.toRestaurantUI(config, stringsProvider) }
            val restaurantSelected = state.value.restaurantSelected?.id
            val find = currentRestaurantsUi.find { it.id == restaurantSelected }
            setState {
                copy(
                    restaurants = currentRestaurantsUi,
                    hasUserLocation = currentLocation.isNotNull(),
                    restaurantSelected = find
                )
            }
        }
    }

    /**
     * Sends a screen-view event for the new screen and a display e-commerce event picked by
     * whether that screen is MapScreen.
     */
    private fun sendScreenChangedAnalytics(currentScreen: PickUpSelectionScreen) {
        sendScreenNameEvent(currentScreen)

        analyticsManager.sendFirebaseEcommerceEvents(
            event = if (currentScreen == PickUpSelectionScreen.MapScreen) {
                FirebaseAnalyticsEvents.DisplayList
            } else {
                FirebaseAnalyticsEvents.DisplayMap
            },
            data = FirebaseAnalyticsData()
        )
    }

    /**
     * The when covers all three screens, each mapped to its own screen-view tag.
     */
    private fun sendScreenNameEvent(currentScreen: PickUpSelectionScreen) {
        val analytics = when(currentScreen) {
            PickUpSelectionScreen.MapScreen -> ScreenViewTagAnalytics.MAP
            PickUpSelectionScreen.ListScreen -> ScreenViewTagAnalytics.LIST
            PickUpSelectionScreen.MapError -> ScreenViewTagAnalytics.LOADING_ERROR
        }

        // Content groups are e-commerce, locator, and restaurant paired with the chosen screen
        // name.
        screenViewEventUseCase.invoke(
            params = ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
                .setContentGroup2(ScreenViewTagAnalytics.LOCATOR)
                .setContentGroup3(
                    ScreenViewTagAnalytics.RESTAURANT.screenName,
                    analytics.screenName
                )
                .build()
        )
    }
}
