/*
 * manageIntent routes each view intent. It changes the screen with setState or sends one-shot
 * effects with dispatchAction. Search text goes into a debounced flow that init collects instead.
 * Load has to run first, because it sets currentLocation and fills currentRestaurants, the list
 * that searches, favourite toggles and refreshes all read. When no name matches, a search geocodes
 * its text into searchTextLocation. Until a later search clears it, that place replaces the user's
 * location for sorting and map bounds. Starting an order gives the view a callback, which it runs
 * once the caches or the cart are cleared.
 */
package com.torravio.mcdonaldsbr.ui.commons.restaurant

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.analytics_usecase.alert.SendGoLoginAnalyticsUseCase
import com.norvevex.mcdonalds.configuration_ui.extensions.getAreaTime
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_usecases.address.GetLocationByTextUseCase
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.restaurants_domain.mappers.filterSearch
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantInfoStatus
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.changeFavorite
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.sortByDistanceAndSetFavourites
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.sortRestaurants
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.toParcelizeRestaurant
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantsPickupUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SetPickupRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.favourites.DeleteFavouriteRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.favourites.SendFavouriteRestaurantUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionWithHeaderViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionWithHeaderViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionWithHeaderViewContract.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.toDeliveryTypeToggleUi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Milliseconds after a successful list load before StartAnimation is sent.
 */
private const val TIME_INIT_ANIMATION = 2000L

/**
 * Milliseconds that typing rests before its text is searched, as the restaurant list's search waits.
 */
private const val SEARCH_DEBOUNCE = 500L

/**
 * The pick-up restaurant list with its delivery type header: loads the pick-up restaurants around
 * the user (favourites first), searches them by text or by a geocoded place, toggles favourites,
 * and starts an order at the chosen restaurant once the caches are cleared.
 */
@HiltViewModel
class RestaurantSelectionWithHeaderBaseViewModel @Inject constructor(
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val getRestaurants: GetRestaurantsPickupUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val setDeliveryType: SetDeliveryTypeUseCase,
    private val deliveryPreferencesHandler: DeliveryPreferencesHandler,
    private val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val getLocationByText: GetLocationByTextUseCase,
    private val sendFavoriteRestaurant: SendFavouriteRestaurantUseCase,
    private val deleteFavoriteRestaurant: DeleteFavouriteRestaurantUseCase,
    private val preferencesHandler: PreferencesHandler,
    private val setPickupRestaurant: SetPickupRestaurantUseCase,
    private val stringsProvider: StringsProvider,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val sendGoLoginAnalytics: SendGoLoginAnalyticsUseCase,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    override val initialViewState = UiState()

    /**
     * Null when the location is unknown or reported as exactly (0, 0).
     */
    private var currentLocation: Point? = null
    /**
     * The full sorted list. Searches show filtered or re-sorted copies of it in state, and only
     * loadAllRestaurants and refreshRestaurants replace it.
     */
    private var currentRestaurants: List<Restaurant> = emptyList()
    /**
     * The restaurant last opened in detail, which checkFavouritesChanged compares against.
     */
    private var selectedRestaurant: Restaurant? = null
    /**
     * Set only when a search falls back to geocoding. While it is set, refreshRestaurants sorts
     * around it and getRestaurantsBounds includes it instead of currentLocation.
     */
    private var searchTextLocation: Point? = null
    /**
     * Starts as null, and filterNotNull skips that value. As a StateFlow it drops a value equal to
     * the current one, so sending the same text twice runs only one search.
     */
    private val searchTexts = MutableStateFlow<String?>(null)

    init {
        // The text is searched once typing rests. A newer text cancels the search still running, but is searched only
        // once that one has ended: a geocoder lookup blocks until its answer or until Android gives up, and the spinner
        // stays until then. The older text's answer is dropped, so it never replaces the list of a newer one.
        @OptIn(FlowPreview::class)
        viewModelScope.launch {
            // For example, typing "ab" and then "abc" 300 ms later searches only "abc", 500 ms
            // after the last keystroke.
            searchTexts.filterNotNull().debounce(SEARCH_DEBOUNCE).collectLatest { searchRestaurants(it) }
        }
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.Load -> load()
            // Centres on the user if the location is known; otherwise it fits the listed
            // restaurants and any searched place.
            UiIntent.OnMyLocationClick -> currentLocation?.let { dispatchAction(UiAction.CenterMap(it)) }
                .orElse { dispatchAction(UiAction.FitMapBounds(getRestaurantsBounds())) }
            UiIntent.SendScreenNameEvent -> sendScreenNameEvent()
            UiIntent.CheckCoachMarking -> checkCoachMarking()
            UiIntent.CheckFavouritesChanged -> checkFavouritesChanged()
            is UiIntent.ChangeDeliveryType -> onChangeDeliveryType(intent.type)
            is UiIntent.SelectRestaurant -> onNavigateToRestaurantDetail(intent.restaurant)
            is UiIntent.StartOrderClicked -> manageStartOrder(intent.restaurant)
            is UiIntent.FavouriteClicked -> onFavouriteClicked(intent.restaurant)
            is UiIntent.SearchRestaurants -> searchTexts.value = intent.text
        }
    }

    private suspend fun load() {
        setState { copy(loading = true) }
        // Configuration failures become null here instead of stopping the load.
        val toggleUi = getCountryConfiguration().getOrNull().toDeliveryTypeToggleUi()
        val isDeliveryEnabled = getEcommerceConfiguration().getOrNull()?.isDeliveryActive.orFalse()
        setState { copy(toggleUi = toggleUi, isDeliveryEnabled = isDeliveryEnabled) }
        // A fix at exactly (0, 0) counts as no location. For example, (0.0, 0.0) gives null, while
        // (0.0, -46.6) is kept.
        currentLocation = getCurrentLocation().takeIf { it.lat != 0.0 || it.lng != 0.0 }
        loadAllRestaurants()
    }

    /**
     * On failure the error is shown and the list stays as it was; an empty list counts as an
     * empty response.
     */
    private suspend fun loadAllRestaurants() {
        // If the configuration can't be read, the loyalty flag is false and closed restaurants
        // count as orderable (orTrue below).
        val config = getEcommerceConfiguration().getOrNull()
        val loaded = when (val result = getRestaurants(DeliveryType.PickUp, config?.loyalty.orFalse())) {
            is Either.Left -> {
                dispatchAction(UiAction.ShowError(result.value))
                // Inside copy, location is the state's own value, so the previous map location is
                // kept when the user's location is unknown.
                setState { copy(loading = false, location = currentLocation.orElse { location }) }
                return
            }
            is Either.Right -> result.value
        }
        // The raw response is sorted around the user and combined with the user's favourites. A
        // missing user or location is passed as null.
        currentRestaurants = loaded.sortByDistanceAndSetFavourites(
            currentLocation,
            getUser().getOrNull(),
            getAreaTime(),
            config?.allowOrderRestaurantClosed.orTrue()
        )
        // An empty result sends the error but still clears the spinner and shows the empty list.
        if (currentRestaurants.isEmpty()) dispatchAction(UiAction.ShowError(Failure.EmptyResponse))
        setState {
            copy(
                loading = false,
                restaurants = currentRestaurants,
                location = currentLocation.orElse { location },
                showEmptyRestaurants = false
            )
        }
        // getRestaurantsBounds reads the list from state, so this comes after the setState above.
        dispatchAction(UiAction.FitMapBounds(getRestaurantsBounds()))
        // Runs in its own coroutine, so the load doesn't wait the 2000 ms before returning.
        viewModelScope.launch {
            delay(TIME_INIT_ANIMATION)
            dispatchAction(UiAction.StartAnimation)
        }
    }

    /**
     * Restaurants whose name, address, neighbourhood or city hold the text come first; otherwise the
     * text is geocoded and the whole list is sorted around that place. Blank text restores the full
     * list.
     */
    private suspend fun searchRestaurants(text: String) {
        // Blank text drops any geocoded place and shows the whole list re-sorted around the user.
        if (text.isBlank()) {
            searchTextLocation = null
            setState {
                copy(
                    loading = false,
                    restaurants = currentRestaurants.sortRestaurants(currentLocation),
                    searchLocation = null,
                    showEmptyRestaurants = false
                )
            }
            dispatchAction(UiAction.FitMapBounds(getRestaurantsBounds()))
            return
        }
        // Analytics are sent for every non-blank text that reaches this point, whether or not
        // anything is found.
        sendSearchRestaurantAnalytics(text)
        val filtered = currentRestaurants.filterSearch(text)
        if (filtered.isNotEmpty()) {
            // A text match clears an earlier geocoded place, so later refreshes and bounds use the
            // user's location again.
            searchTextLocation = null
            setState { copy(loading = false, restaurants = filtered, searchLocation = null, showEmptyRestaurants = false) }
            return
        }
        setState { copy(loading = true) }
        // A geocoder failure, or an answer of exactly (0, 0), leaves no place. The list is then
        // empty, showEmptyRestaurants is true and the map stays where it is.
        searchTextLocation = getLocationByText(text).getOrNull()?.takeIf { it.lat != 0.0 || it.lng != 0.0 }
        // A found place shows every restaurant, reordered around it, not a filtered subset.
        val found = searchTextLocation?.let { currentRestaurants.sortRestaurants(it) }.orEmpty()
        setState {
            copy(
                loading = false,
                restaurants = found,
                searchLocation = searchTextLocation,
                showEmptyRestaurants = found.isEmpty()
            )
        }
        searchTextLocation?.let { dispatchAction(UiAction.CenterMap(it)) }
    }

    private fun onNavigateToRestaurantDetail(restaurant: Restaurant) {
        // Kept so that checkFavouritesChanged can compare it after the user returns from the
        // detail.
        selectedRestaurant = restaurant
        dispatchAction(UiAction.CloseKeyboard)
        dispatchAction(
            UiAction.NavigateToRestaurantDetail(
                restaurant.toParcelizeRestaurant(),
                currentLocation.orElse { state.value.location }
            )
        )
    }

    /**
     * A restaurant that takes no orders now shows the closed alert; otherwise the caches are
     * cleared and, once the view reports it done, the restaurant is stored and home opens.
     */
    private suspend fun manageStartOrder(restaurant: Restaurant) {
        // Read before the status check; it is used only to see whether the current pick-up
        // restaurant is this one.
        val deliveryState = getDeliveryState().first().getOrNull()
        // Only Open and Closing proceed. Any other status sends the closed-restaurant event and
        // shows an alert with only a confirm button.
        if (restaurant.infoStatus != RestaurantInfoStatus.Open &&
            restaurant.infoStatus != RestaurantInfoStatus.Closing
        ) {
            analyticsManager.sendClosedRestaurantEvent(FirebaseAnalyticsData(restaurantCode = restaurant.code))
            dispatchAction(
                UiAction.ShowConfirmationAlert(
                    InformationAlert.Configuration(
                        title = stringsProvider(R.string.ecommerce_totally_closed_restaurant_title),
                        message = stringsProvider(R.string.ecommerce_message_closed_restaurant),
                        confirmConfig = InformationAlert.ConfirmConfiguration(
                            text = stringsProvider(R.string.ecommerce_ok_closed_restaurant)
                        ),
                        cancelConfig = InformationAlert.CancelConfiguration.Hide
                    )
                )
            )
            return
        }
        analyticsManager.sendSelectRestaurantEvent(
            FirebaseAnalyticsData(
                deliveryType = AnalyticsDeliveryType.PickUp,
                restaurantCode = restaurant.code,
            )
        )
        // True only when the stored pick-up restaurant has this restaurant's code.
        val sameRestaurant = deliveryState?.pickUpRestaurant?.code == restaurant.code
        // The view calls this after clearing, outside this suspend function, so it launches its
        // own coroutine. The restaurant is stored before home opens.
        val onCleared: () -> Unit = {
            viewModelScope.launch {
                setPickupRestaurant(restaurant)
                dispatchAction(UiAction.NavigateToHome)
            }
        }
        // Another restaurant's cart can't be ordered here, so it is emptied with the caches.
        dispatchAction(if (sameRestaurant) UiAction.ClearCache(onCleared) else UiAction.SetCartEmpty(onCleared))
    }

    private fun onFavouriteClicked(restaurant: Restaurant) {
        // Only identified users can change favourites. Others get an alert whose confirm action
        // sends login analytics and then GoLogin.
        if (preferencesHandler.isIdentifiedUser()) {
            manageFavouriteClicked(restaurant)
        } else {
            analyticsManager.sendFirebaseWarningLoginEvent(FirebaseAnalyticsData())
            dispatchAction(UiAction.ShowAnonymousAlert {
                sendGoLoginAnalytics()
                dispatchAction(UiAction.GoLogin)
            })
        }
    }

    /**
     * The list changes only when the request succeeds.
     */
    private fun manageFavouriteClicked(restaurant: Restaurant) = viewModelScope.launch {
        // The spinner shows during the request and is cleared whether the request succeeds or
        // fails.
        setState { copy(loading = true) }
        // A null isFavorite counts as not favourite, so the tap adds it.
        val result = if (restaurant.isFavorite.orFalse()) {
            deleteFavoriteRestaurant(restaurant.code)
        } else {
            sendFavoriteRestaurant(restaurant.code)
        }
        // On success, the returned user is used to re-sort the list. A failure changes nothing and
        // shows no error.
        result.getOrNull()?.let { user -> refreshRestaurants(restaurant.changeFavorite(currentRestaurants), user) }
        setState { copy(loading = false) }
    }

    /**
     * Back from a detail, a favourite toggled there shows in the list.
     */
    private suspend fun checkFavouritesChanged() {
        // Does nothing if no detail was opened or the user can't be read.
        val restaurant = selectedRestaurant ?: return
        val user = getUser().getOrNull() ?: return
        // Refreshes only when the user's stored favourite differs from the flag the list holds.
        if (user.isRestaurantFavorite(restaurant.code) != restaurant.isFavorite.orFalse()) {
            refreshRestaurants(restaurant.changeFavorite(currentRestaurants), user)
        }
    }

    private suspend fun refreshRestaurants(restaurants: List<Restaurant>, user: User) {
        val config = getEcommerceConfiguration().getOrNull()
        // Sorts around the geocoded search place when there is one, otherwise around the user.
        currentRestaurants = restaurants.sortByDistanceAndSetFavourites(
            searchTextLocation ?: currentLocation,
            user,
            getAreaTime(),
            config?.allowOrderRestaurantClosed.orTrue()
        )
        val text = searchTexts.value.orEmpty()
        // Reapplies the current search so the visible list stays consistent. Blank text and
        // geocoded searches show the whole sorted list, while a text match is filtered again.
        val shown = if (text.isBlank() || searchTextLocation != null) {
            currentRestaurants
        } else {
            currentRestaurants.filterSearch(text)
        }
        setState { copy(restaurants = shown) }
    }

    private fun checkCoachMarking() {
        // Shown once only.
        if (deliveryPreferencesHandler.showCoachMarking) {
            deliveryPreferencesHandler.showCoachMarking = false
            dispatchAction(UiAction.ShowCoachMarking)
        }
    }

    /**
     * The other type's selection opens; nothing is stored or emptied until a place is chosen there
     * (the host empties the cart then), so a tab left without a choice keeps the order as it was.
     */
    private fun onChangeDeliveryType(type: DeliveryType) {
        // Each delivery type has its own toggle event.
        analyticsManager.sendFirebaseEcommerceEvents(
            when (type) {
                DeliveryType.PickUp -> FirebaseAnalyticsEvents.ToogleMop
                DeliveryType.Delivery -> FirebaseAnalyticsEvents.ToogleDlv
            },
            FirebaseAnalyticsData()
        )
        dispatchAction(UiAction.GoToSelection(type))
    }

    private suspend fun getAreaTime(): Double {
        // Falls back to PickUp when no delivery state or type is stored.
        val type = getDeliveryState().first().getOrNull()?.type
        // Gives 0 when the configuration or its area time is missing.
        return getEcommerceConfiguration().getOrNull()?.getAreaTime(type.orElse { DeliveryType.PickUp }).orZero()
    }

    private fun getRestaurantsBounds(): List<Point> =
        state.value.restaurants.map { Point(it.lat, it.lng) } + listOfNotNull(searchTextLocation ?: currentLocation)

    private fun sendSearchRestaurantAnalytics(text: String) {
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseSDKEvent.SEARCH,
            FirebaseAnalyticsData(searchTerm = text)
        )
    }

    private fun sendScreenNameEvent() {
        // Tags the screen view as the ecommerce locator's restaurant list.
        screenViewEventUseCase(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
                .setContentGroup2(ScreenViewTagAnalytics.LOCATOR)
                .setContentGroup3(
                    ScreenViewTagAnalytics.RESTAURANT.screenName,
                    ScreenViewTagAnalytics.LIST.screenName
                )
                .build()
        )
    }
}
