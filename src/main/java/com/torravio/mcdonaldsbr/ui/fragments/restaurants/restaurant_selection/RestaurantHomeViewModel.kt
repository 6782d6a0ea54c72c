/*
 * Drives the restaurant selection screen: it loads the restaurant list and the user's location,
 * then either opens one restaurant's detail directly or shows the whole list. Intents arrive
 * through manageIntent, which routes each one to a private handler. Those handlers publish UI
 * state with setState and send one-off actions with dispatchAction. LoadRestaurants fills
 * restaurantList and currentLocation, which search, map bounds and detail navigation read
 * afterwards, so until it completes those features see an empty list and no location. Search text
 * updates the shown list at once and is also pushed into a debounced flow that only sends
 * analytics.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailArgs
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearProductDetailCacheUseCase
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_ui.extensions.getAreaTime
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.torravio.mcdonaldsbr.extensions.sessionCountry
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.orEmpty
import com.norvevex.mcdonalds.location_ui.mappers.toParcel
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.restaurants_domain.mappers.filterSearch
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.checkRestaurantInfoStatus
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.toParcelizeRestaurant
import com.norvevex.mcdonalds.restaurants_usecases.RetrieveRestaurantsUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class RestaurantHomeViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val retrieveRestaurants: RetrieveRestaurantsUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val stringsProvider: StringsProvider,
    private val clearEcommerceProductDetailCache: ClearProductDetailCacheUseCase,
    private val preferences: PreferencesHandler,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase
) : BaseViewModelWithActions<RestaurantHomeViewContract.UiState, RestaurantHomeViewContract.UiIntent, RestaurantHomeViewContract.UiAction>() {

    /**
     * Set only by checkWhereToNavigate; a null value is skipped in map bounds and replaced by
     * orEmpty when building detail arguments.
     */
    private var currentLocation: Point? = null
    /**
     * The full list after the status check; search filters a copy of it and never replaces it.
     */
    private var restaurantList: List<Restaurant> = listOf()

    /**
     * Holds the latest non-blank search text for analytics. Being a StateFlow, it drops a value
     * equal to the current one, so the same text twice in a row is not collected again.
     */
    private val restaurantState: MutableStateFlow<String> = MutableStateFlow(emptyString())

    override val initialViewState = RestaurantHomeViewContract.UiState()

    init {
        // The debounce passes a value only after 500 ms without a new one. Typing "ab" is then
        // skipped for being shorter than 3 characters, while "abc" is tracked. The initial empty
        // value reaches here but produces no event.
        viewModelScope.launch {
            // Only blank queries or queries of at least 3 characters are tracked
            restaurantState.debounce(500).collect { text ->
                if (text.isBlank() || text.length >= 3) {
                    restaurantList.filterSearch(text)
                    sendSearchRestaurantAnalytics(text)
                }
            }
        }

        viewModelScope.launch {
            // Sent once for each ViewModel instance, independently of the SendScreenView intent.
            analyticsManager.setGAScreenEvent(event = GoogleTagAnalytics.NAV_RESTAURANTS_LIST)
        }
    }

    override suspend fun manageIntent(intent: RestaurantHomeViewContract.UiIntent) {
        when (intent) {
            is RestaurantHomeViewContract.UiIntent.LoadRestaurants -> checkWhereToNavigate(intent.restaurantId)
            is RestaurantHomeViewContract.UiIntent.SelectRestaurant -> navigateToRestaurantDetail(intent.restaurant)
            is RestaurantHomeViewContract.UiIntent.OnMyLocationClick -> dispatchAction(RestaurantHomeViewContract.UiAction.FitMapBounds(getRestaurantsBounds()))
            is RestaurantHomeViewContract.UiIntent.SearchRestaurants -> searchRestaurants(intent.text)
            is RestaurantHomeViewContract.UiIntent.StartOrderClicked -> {
                // The cache is cleared before the ecommerce link is dispatched, so the next
                // ecommerce screen does not reuse product details cached earlier.
                clearEcommerceProductDetailCache()
                dispatchAction(RestaurantHomeViewContract.UiAction.NavigateToEcommerce(getRestaurantLink(intent.restaurant)))
            }

            RestaurantHomeViewContract.UiIntent.SendScreenView -> sendScreenNameEvent()
        }
    }

    /**
     * The returned Job is ignored by manageIntent, so a search runs without blocking the next
     * intent.
     */
    private fun searchRestaurants(text: String): Job {
        return viewModelScope.launch {
            setState { copy(isLoading = true) }

            // Blank text restores the full list and emits nothing to restaurantState.
            if (text.isBlank()) {
                setState { copy(isLoading = false, restaurants = this@RestaurantHomeViewModel.restaurantList) }
            } else {
                setState { copy(isLoading = false, restaurants = this@RestaurantHomeViewModel.restaurantList.filterSearch(text)) }

                restaurantState.tryEmit(text)
            }
        }
    }

    private fun getRestaurantLink(restaurant: Restaurant) = "arcosmobileapp://ecommerce&r=${restaurant.id}" +
            "?c=${preferences.sessionCountry}" +
            "?a=mop"

    private fun sendSearchRestaurantAnalytics(text: String) {
        // Guards against the empty initial value of restaurantState, which passes the blank check
        // in init.
        if (text.isNotEmpty()) {
            analyticsManager.sendFirebaseEcommerceEvents(
                event = FirebaseSDKEvent.SEARCH,
                data = FirebaseAnalyticsData(searchTerm = text)
            )
        }
    }

    private fun sendScreenNameEvent() {
        // Sent on the SendScreenView intent, separate from the Google Tag screen event fired in
        // init.
        screenViewEventUseCase(
            params = ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.MENU)
                .setContentGroup2(ScreenViewTagAnalytics.LOCATOR)
                .setContentGroup3(ScreenViewTagAnalytics.RESTAURANT.screenName)
                .build()
        )
    }

    private fun checkWhereToNavigate(restaurantId: String?) {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            // A failed configuration becomes null, so the loyalty flag and the closed-restaurant
            // flag below both fall back to false.
            val config = getEcommerceConfiguration().getOrNull()
            currentLocation = getCurrentLocation()
            // On failure, an error action is dispatched and the screen continues with an empty
            // list instead of stopping.
            restaurantList = retrieveRestaurants(config?.loyalty.orFalse()).fold(
                ifLeft = {
                    showError(it)
                    emptyList()
                },
                ifRight = { it }
            )

            restaurantList = restaurantList.checkRestaurantInfoStatus(getAreaTime(config), config?.allowOrderRestaurantClosed.orFalse())

            // The map is fitted before the navigation decision, so it is bounded even when the
            // detail screen opens right away.
            dispatchAction(RestaurantHomeViewContract.UiAction.FitMapBounds(getRestaurantsBounds()))

            when {
                // Checking for an empty list first keeps the "nearby" branch from indexing into an
                // empty list.
                restaurantList.isEmpty() -> bindRestaurantList(restaurantList)
                // "nearby" opens the first restaurant of the list
                restaurantId == "nearby" -> navigateToRestaurantDetail(restaurantList[0])
                restaurantId != null -> {
                    val item = restaurantList.find { it.id == restaurantId }
                    // An id that matches no restaurant falls back to showing the whole list.
                    item?.let { navigateToRestaurantDetail(it) } ?: bindRestaurantList(restaurantList)
                }

                else -> bindRestaurantList(restaurantList)
            }
        }
    }

    private fun bindRestaurantList(restaurants: List<Restaurant>) {
        viewModelScope.launch {
            setState { copy(isLoading = false, restaurants = restaurants) }
        }
    }

    /**
     * Reads only the first delivery state emitted. A missing or failed state counts as PickUp, and
     * a null configuration gives 0.0.
     */
    private suspend fun getAreaTime(config: EcommerceConfiguration?): Double {
        val deliveryState = getDeliveryState().firstOrNull()?.getOrNull()
        val deliveryType = deliveryState?.type.orElse { DeliveryType.PickUp }
        return config?.getAreaTime(deliveryType).orZero()
    }

    private fun navigateToRestaurantDetail(restaurant: Restaurant) {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            // The keyboard is closed and there is a 250 ms pause before the navigation action,
            // while the loading flag stays on.
            dispatchAction(RestaurantHomeViewContract.UiAction.CloseKeyboard)
            delay(250)
            setState { copy(isLoading = false) }
            dispatchAction(RestaurantHomeViewContract.UiAction.NavigateToRestaurantDetail(
                RestaurantHomeDetailArgs(
                    restaurant = restaurant.toParcelizeRestaurant(),
                    userLocation = currentLocation.orEmpty().toParcel()
                )
            ))
        }
    }

    private fun showError(failure: Failure) {
        // Only a missing connection gets its own message; every other failure maps to the generic
        // error string.
        if (failure is NetworkFailure.NoInternetConnection) {
            dispatchAction(RestaurantHomeViewContract.UiAction.ShowError(stringsProvider(R.string.error_no_internet)))
        } else {
            dispatchAction(RestaurantHomeViewContract.UiAction.ShowError(stringsProvider(R.string.mcentrega_generic_error)))
        }
    }

    /**
     * Builds one point per restaurant plus the user's location; a null location is removed. For
     * example, two restaurants and no location give two points, and an empty list with no location
     * gives none.
     */
    private fun getRestaurantsBounds(): List<Point> {
        val pointList = restaurantList.map { Point(it.lat, it.lng) }
        return (pointList + currentLocation).filterNotNull()
    }
}
