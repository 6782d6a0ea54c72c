/*
 * Drives the pickup restaurant selection screen. Intents arrive in manageIntent and their work
 * runs in viewModelScope; lasting screen data is published with setState as UiState, and one-off
 * effects such as navigation, alerts and map fitting go out through dispatchAction as UiAction.
 * Load must come first, because it fetches the configuration, the device location when permission
 * is granted, and the restaurant list that fills currentRestaurants; until then searches,
 * favourites and map bounds work on an empty list. Search text goes from SearchRestaurants into
 * the restaurantState flow, is debounced, and reaches searchRestaurants, which either matches
 * restaurants locally or resolves the text to a point through the geocoder. The mutable fields are
 * shared by every handler: the UiState list is always derived from currentRestaurants, and the
 * refresh and favourite paths use a resolved search point in place of the device location as the
 * sort origin.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.torravio.data.analytics.AnalyticsManager
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.domain.analitycs.FirebaseAnalyticsData
import com.torravio.domain.analitycs.FirebaseAnalyticsEvents
import com.torravio.domain.analitycs.FirebaseSDKEvent
import com.torravio.domain.data.countries.CountryDefault
import com.torravio.domain.data_extensions.case
import com.torravio.domain.data_extensions.emptyString
import com.torravio.domain.data_extensions.isClosed
import com.torravio.domain.data_extensions.orElse
import com.torravio.domain.data_extensions.orFalse
import com.torravio.domain.data_extensions.orTrue
import com.torravio.domain.data_extensions.orZero
import com.torravio.domain.data_extensions.toDeliveryMethod
import com.torravio.domain.delivery.DeliveryState
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.getAreaTime
import com.torravio.domain.failure.Failure
import com.torravio.domain.location.Point
import com.torravio.domain.restaurants.Restaurant
import com.torravio.domain.user.User
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.isEmpty
import com.torravio.mcdonaldsbr.extensions.orEmpty
import com.torravio.mcdonaldsbr.handlers.analytics.fillNavEcoScreenEvent
import com.torravio.mcdonaldsbr.handlers.preferences.DeliveryPreferencesHandler
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler
import com.torravio.mcdonaldsbr.model.parcelize.ParcelizeRestaurant
import com.torravio.mcdonaldsbr.model.parcelize.toParcelizeRestaurant
import com.torravio.mcdonaldsbr.providers.Permissions
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggleUi
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.toDeliveryTypeToggleUi
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.InformationAlert
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase
import com.torravio.usecases.delivery.address.GetLocationByTextUseCase
import com.torravio.usecases.delivery.restaurants.GetRestaurantAvailabilityUseCase
import com.torravio.usecases.delivery.restaurants.GetRestaurantsPickupUseCase
import com.torravio.usecases.delivery.restaurants.SetPickupRestaurantUseCase
import com.torravio.usecases.favourites.DeleteFavouriteRestaurantUseCase
import com.torravio.usecases.favourites.SendFavouriteRestaurantUseCase
import com.torravio.usecases.location.GetCurrentLocationUseCase
import com.torravio.usecases.user.RetrieveUserUseCase
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

private const val LATITUDE_FIRST_REST = 42.046090
private const val LONGITUDE_FIRST_REST = -87.886130
/**
 * Delay in milliseconds between a successful load and StartAnimation, used by initTimer.
 * Timer.schedule reads its delay in milliseconds.
 */
private const val TIME_INIT_ANIMATION = 1500L

class RestaurantSelectionViewModel @Inject constructor(
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val getRestaurants: GetRestaurantsPickupUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val setDeliveryType: SetDeliveryTypeUseCase,
    private val deliveryPreferencesHandler: DeliveryPreferencesHandler,
    private val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
    private val getDeliveryState: GetDeliveryStateUseCase,
    private val getLocationByText: GetLocationByTextUseCase,
    private val setDeliveryRestaurant: SetPickupRestaurantUseCase,
    private val sendFavoriteRestaurant: SendFavouriteRestaurantUseCase,
    private val deleteFavoriteRestaurant: DeleteFavouriteRestaurantUseCase,
    private val preferencesHandler: PreferencesHandler,
    private val stringsProvider: StringsProvider,
    private val getRestaurantAvailability: GetRestaurantAvailabilityUseCase
) : BaseViewModelWithActions<RestaurantSelectionViewModel.UiState, RestaurantSelectionViewModel.UiIntent, RestaurantSelectionViewModel.UiAction>() {

    /**
     * The default state has no loading, an empty list, a location at (0.0, 0.0), no search point
     * and delivery disabled.
     */
    override val initialViewState = UiState()
    /**
     * Stays null until location permission is granted and the use case returns a point. Readers go
     * through getCurrentLocation(), which substitutes the fallback point.
     */
    private var currentLocation: Point? = null
    /**
     * The master list from the last successful load. Local search results replace only the UiState
     * list, never this field. Favourite changes replace this field with the output of
     * changeFavorite.
     */
    private var currentRestaurants: List<Restaurant> = emptyList()
    /**
     * Set when a restaurant detail is opened. checkFavouritesChanged later compares its isFavorite
     * value with the user's favourites.
     */
    private var selectedRestaurant: Restaurant? = null
    /**
     * Holds the last restaurant found closed in manageStartOrder. Only the closed-restaurant
     * analytics reads it.
     */
    private var closedRestaurant: Restaurant? = null
    /**
     * Holds the point the geocoder returned for the current search. It is cleared when the text
     * becomes empty or both geocoder passes miss.
     */
    private var searchTextLocation: Point? = null
    /**
     * Holds the last debounced text and is read by thereIsSearch.
     */
    private var searchText: String = emptyString()
    /**
     * Is true when the next geocoder call is a first pass with the country appended. It is false
     * only between a first-pass miss and its retry.
     */
    private var research = true
    /**
     * A StateFlow drops a value equal to the current one, so emitting the same text twice in a row
     * starts no second search. The initial empty string also passes the debounce, so
     * searchRestaurants("") runs once about 500 ms after creation.
     */
    private val restaurantState: MutableStateFlow<String> = MutableStateFlow(emptyString())

    init {
        // Search text is debounced so typing does not trigger a search per keystroke
        viewModelScope.launch {
            // Text is passed on only after 500 ms with no newer value. For example, "pa" followed
            // by "par" within 500 ms searches only "par". Collect handles one value at a time, so
            // a slow geocoder search holds back the next one.
            restaurantState.debounce(500).collect {
                // Assigned before the search runs so that thereIsSearch sees the text the search
                // is working on.
                searchText = it
                searchRestaurants(it)
            }
        }
    }

    // Falls back to a fixed point when the device location is unknown
    private fun getCurrentLocation(): Point = currentLocation ?: Point(42.046090, -87.886130)

    /**
     * Sends the screen analytics, sets the delivery toggle and the delivery flag, then loads
     * restaurants at once if permission is already granted. If it is not, the load waits for the
     * ManageRequestPermission intent.
     */
    private fun load() = viewModelScope.launch {
        analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_PICKUP_REST_LIST, fillNavEcoScreenEvent(getUser, getDeliveryState))
        val toggleUi = getCountryConfiguration.invoke().orNull().toDeliveryTypeToggleUi()
        val deliveryConfiguration = getEcommerceConfiguration.invoke().orNull()
        setState { currentState ->
            currentState.copy(
                isDeliveryEnabled = deliveryConfiguration?.allowDelivery ?: false,
                toggleUi = toggleUi
            )
        }
        if (permissionsRequester.checkPermissions(Permissions.location)) {
            // The explicit invoke reaches the injected use case. The bare getCurrentLocation()
            // call on the next line resolves to the private function declared above, because a
            // member function takes precedence over invoking a property of the same name.
            currentLocation = getCurrentLocation.invoke()
            loadAllRestaurants(getCurrentLocation().orEmpty())
        } else {
            // No restaurants load on this path. managePermissionRequest does the load once the
            // prompt is answered.
            dispatchAction(UiAction.ShowPermissionRequest)
        }
    }

    /**
     * Always loads restaurants. The user's answer alone is not trusted, so permission is checked
     * again. If permission is missing, currentLocation stays as it was and the load uses the
     * fallback point when no location is known.
     */
    private fun managePermissionRequest(acceptAskPermissions: Boolean) = viewModelScope.launch {
        if (acceptAskPermissions && permissionsRequester.checkPermissions(Permissions.location)) {
            currentLocation = getCurrentLocation.invoke()
            // The map is centred only when a location was actually fetched.
            dispatchAction(UiAction.CenterMap(getCurrentLocation().orEmpty()))
        }
        loadAllRestaurants(getCurrentLocation().orEmpty())
    }

    /**
     * Most handlers launch in viewModelScope and return at once, so this function does not wait
     * for their work to finish.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.Load -> load()
            is UiIntent.OnMyLocationClick -> dispatchAction(UiAction.FitMapBounds(getRestaurantsBounds()))
            is UiIntent.ChangeDeliveryType -> onChangeDeliveryType(intent.type)
            is UiIntent.SelectRestaurant -> onNavigateToRestaurantDetail(intent.restaurant)
            is UiIntent.SearchRestaurants -> emitRestaurant(intent.text)
            is UiIntent.ManageRequestPermission -> managePermissionRequest(intent.request)
            is UiIntent.CheckCoachMarking -> checkCoachMarking()
            is UiIntent.StartOrderClicked -> manageStartOrder(intent.restaurant)
            UiIntent.CheckFavouritesChanged -> checkFavouritesChanged()
            is UiIntent.FavouriteClicked -> onFavouriteClicked(intent.restaurant)
            // loadAllRestaurants sends this intent itself after each successful load.
            UiIntent.RestaurantsCharged -> initTimer()
        }
    }

    /**
     * Creates one Timer per call. Its task runs on the Timer's own thread, so the dispatch is
     * relaunched in viewModelScope. Cancelling inside run lets the running task finish and then
     * ends the Timer's thread, so each Timer fires exactly once, 1500 ms after it is scheduled.
     */
    private fun initTimer() =
        Timer().let { timer -> timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                viewModelScope.launch {
                    dispatchAction(UiAction.StartAnimation)
                }
            }
        }, TIME_INIT_ANIMATION) }

    /**
     * Only identified users can change favourites. Anonymous users get a warning analytics event
     * and an alert whose callback dispatches GoLogin.
     */
    private fun onFavouriteClicked(restaurant: Restaurant) =
        if (preferencesHandler.isIdentifiedUser) {
            manageFavouriteClicked(restaurant)
        } else {
            sendWarningLoginEvent()
            dispatchAction(UiAction.ShowAnonymousAlert { dispatchAction(UiAction.GoLogin) })
        }


    /**
     * Turns loading on, then deletes or sends the favourite by restaurant code according to the
     * current flag. On success it updates currentRestaurants and refreshes the list with the
     * returned user. On failure the list stays unchanged. Loading is turned off in both cases.
     */
    private fun manageFavouriteClicked(restaurant: Restaurant) = viewModelScope.launch {
        setState { it.copy(loading = true) }
        // A null isFavorite counts as false, so the restaurant is sent as a new favourite.
        val failureOrUser = if (restaurant.isFavorite.orFalse()) {
            deleteFavoriteRestaurant(restaurant.code)
        } else {
            sendFavoriteRestaurant(restaurant.code)
        }
        // A failed call gives null here, so nothing changes except that loading is turned off
        // afterwards.
        failureOrUser.orNull()?.let { user ->
            currentRestaurants = changeFavorite(restaurant, currentRestaurants)
                .sortByDistanceAndFavorites(searchTextLocation.orElse { getCurrentLocation() }.orEmpty())
            refreshRestaurants(user)
        }
        setState { it.copy(loading = false) }
    }

    /**
     * True only when the text is not blank and a geocoder point is stored.
     */
    private val thereIsSearch get() = searchText.isNotBlank() && searchTextLocation != null

    /**
     * Detects whether a favourite changed while the detail screen was open. If it did, the stored
     * list is updated and refreshed. If it did not, the stored list is only sorted again around
     * either the search point or the current location.
     */
    private fun checkFavouritesChanged() = viewModelScope.launch {
        getUser.invoke().orNull().let { user ->
            val favouriteChanged = when (selectedRestaurant?.isFavorite) {
                // The restaurant was not a favourite, so the flag changes only if the user now has
                // it as one. A null user gives false.
                false -> user?.isRestaurantFavorite(selectedRestaurant?.code.orEmpty()).orFalse()
                // The restaurant was a favourite, so the flag changes only if the user no longer
                // has it. A null user gives orTrue true, which is negated to false, so no change
                // is detected.
                true -> !user?.isRestaurantFavorite(selectedRestaurant?.code.orEmpty()).orTrue()
                // Without a selected restaurant there is nothing to compare.
                null -> false
            }
            if (favouriteChanged) {
                currentRestaurants =
                    selectedRestaurant?.let { changeFavorite(it, currentRestaurants) }.orEmpty()
                refreshRestaurants(user)
            } else {
                // With nothing loaded, the state is left as it is.
                if (currentRestaurants.isNotEmpty()) {
                    // case chooses between the branch using the search point, which also publishes
                    // it, and the branch using the device location.
                    thereIsSearch.case({
                        setState {
                            it.copy(
                                restaurants = currentRestaurants
                                    .sortByDistanceAndFavorites(searchTextLocation.orEmpty()),
                                searchLocation = searchTextLocation
                            )
                        }
                    }, {
                        setState {
                            it.copy(
                                restaurants = currentRestaurants
                                    .sortByDistanceAndFavorites(getCurrentLocation().orEmpty())
                            )
                        }
                    })
                }
            }
        }
    }

    /**
     * Rebuilds only the UiState list from currentRestaurants, using the given user's favourites
     * and the area time, and refreshes isDeliveryEnabled. currentRestaurants itself is not
     * written.
     */
    private fun refreshRestaurants(user: User?) {
        viewModelScope.launch {
            // getAreaTime reads the ecommerce configuration as well, so the configuration is
            // fetched twice per refresh.
            val areaTime = getAreaTime()
            val deliveryConfiguration = getEcommerceConfiguration.invoke().orNull()
            setState { currentSate ->
                currentSate.copy(
                    isDeliveryEnabled = deliveryConfiguration?.allowDelivery ?: false,
                    restaurants = currentRestaurants.sortByDistanceAndSetFavourites(
                        searchTextLocation.orElse { getCurrentLocation() }.orEmpty(),
                        user,
                        areaTime,
                        deliveryConfiguration?.allowOrderRestaurantClosed.orTrue()
                    )
                )
            }
        }
    }

    /**
     * Checks the restaurant's availability by id. A closed restaurant is remembered and an alert
     * is shown. Otherwise the selection analytics is sent, the restaurant is stored and the screen
     * navigates home.
     */
    private fun manageStartOrder(restaurant: Restaurant) {
        viewModelScope.launch {
            // first() suspends until the delivery state flow emits. A failed emission becomes
            // null, and the analytics then sends an empty delivery method.
            val deliveryState = getDeliveryState.invoke().first().orNull()
            val restaurantAvailability = getRestaurantAvailability.invoke(restaurant.id)
            if (restaurantAvailability.isClosed()) {
                closedRestaurant = restaurant
                showAlertRestaurantClosed()
            } else {
                sendSelectedRestaurantAnalytics(
                    restaurant = restaurant,
                    deliveryState = deliveryState
                )
                setDeliveryRestaurantAndNavToHome(restaurant)
            }
        }
    }

    private fun sendSelectedRestaurantAnalytics(
        restaurant: Restaurant,
        deliveryState: DeliveryState?
    ) {
        // When there is no delivery state, the delivery method falls back to an empty value
        // through orEmpty.
        analyticsManager.sendSelectRestaurantEvent(
            FirebaseAnalyticsData(
                city = restaurant.city,
                deliveryMethod = deliveryState?.type?.toDeliveryMethod().orEmpty(),
                restaurantAddress = restaurant.address
            )
        )
    }

    /**
     * Navigation is dispatched only after setDeliveryRestaurant returns, whatever its result.
     */
    private fun setDeliveryRestaurantAndNavToHome(restaurant: Restaurant) = viewModelScope.launch {
        setDeliveryRestaurant.invoke(restaurant)
        dispatchAction(UiAction.NavigateToHome)
    }

    /**
     * Builds an alert with a single confirm button and a hidden cancel button. The analytics event
     * is started before the alert is dispatched.
     */
    private fun showAlertRestaurantClosed() {
        val message = stringsProvider(R.string.ecommerce_message_closed_restaurant)
        val configuration = InformationAlert.Configuration(
            title = stringsProvider(R.string.ecommerce_totally_closed_restaurant_title),
            message = message,
            confirmConfig = InformationAlert.ConfirmConfiguration(
                text = stringsProvider(R.string.ecommerce_ok_closed_restaurant)
            ),
            cancelConfig = InformationAlert.CancelConfiguration.Hide
        )
        sendOnRestaurantClosedAnalytics()
        dispatchAction(UiAction.ShowConfirmationAlert(configuration))
    }

    private fun sendOnRestaurantClosedAnalytics() {
        // The city comes from the restaurant passed to manageStartOrder.
        val city = closedRestaurant?.city.orEmpty()
        // The city is read before the coroutine starts, so a later closed restaurant cannot change
        // this event.
        viewModelScope.launch {
            // firstOrNull gives null if the flow completes without emitting, where first() would
            // throw.
            val deliveryState = getDeliveryState.invoke().firstOrNull()?.orNull()
            analyticsManager.sendClosedRestaurantEvent(
                FirebaseAnalyticsData(
                    city = city,
                    deliveryMethod = deliveryState?.type?.toDeliveryMethod().orEmpty()
                )
            )
        }
    }

    private fun sendWarningLoginEvent() {
        viewModelScope.launch {
            // As with the closed-restaurant event, a missing delivery state gives an empty
            // delivery method.
            val deliveryState = getDeliveryState.invoke().firstOrNull()?.orNull()
            analyticsManager.sendFirebaseWarningLoginEvent(
                FirebaseAnalyticsData(
                    deliveryMethod = deliveryState?.type?.toDeliveryMethod().orEmpty()
                )
            )
        }
    }

    /**
     * Emitting to a MutableStateFlow does not suspend. The search itself runs in the collector
     * started in init.
     */
    private fun emitRestaurant(address: String) = viewModelScope.launch {
        restaurantState.emit(address)
    }

    /**
     * Shows loading, dispatches CloseKeyboard, waits 250 ms, clears loading, then navigates. The
     * location passed is the device or fallback point, never the search point. The restaurant is
     * stored for checkFavouritesChanged.
     */
    private fun onNavigateToRestaurantDetail(restaurant: Restaurant) = viewModelScope.launch {
        setState { it.copy(loading = true) }
        dispatchAction(UiAction.CloseKeyboard)
        delay(250)
        setState {
            it.copy(
                loading = false
            )
        }
        selectedRestaurant = restaurant
        dispatchAction(
            UiAction.NavigateToRestaurantDetail(
                restaurant.toParcelizeRestaurant(),
                getCurrentLocation().orEmpty()
            )
        )
    }

    private fun checkCoachMarking() {
        // The preference is switched off before the coach marks are dispatched, so they are shown
        // once.
        if (deliveryPreferencesHandler.showCoachMarking) {
            deliveryPreferencesHandler.showCoachMarking = false
            viewModelScope.launch {
                analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_COACHMARKING, fillNavEcoScreenEvent(getUser, getDeliveryState))
            }
            dispatchAction(UiAction.ShowCoachMarking)
        }
    }

    private fun onChangeDeliveryType(type: DeliveryType) {
        viewModelScope.launch {
            val user = getUser.invoke().orNull()
            // The when is used as an expression, so it must cover every DeliveryType. A new type
            // will not compile until it gets an event here.
            val firebaseEventToogle = when (type) {
                DeliveryType.Delivery -> FirebaseAnalyticsEvents.ToogleDlv
                DeliveryType.PickUp -> FirebaseAnalyticsEvents.ToogleMop
            }
            analyticsManager.sendFirebaseEcommerceEvents(
                firebaseEventToogle, FirebaseAnalyticsData(
                    mcId = user?.mcId,
                    country = user?.country,
                    deliveryMethod = type.toDeliveryMethod(),
                    screen = "menu"
                )
            )
            // The type is stored before GoToSelection is dispatched.
            setDeliveryType(type)
            dispatchAction(UiAction.GoToSelection(type))
        }
    }

    /**
     * Returns the configured area time for the current delivery type, using PickUp when there is
     * no state. Without a configuration it returns 0.0 through orZero.
     */
    private suspend fun getAreaTime(): Double {
        val deliveryConfiguration = getEcommerceConfiguration.invoke().orNull()
        val deliveryState = getDeliveryState.invoke().first().orNull()
        return deliveryConfiguration?.getAreaTime(
            deliveryState?.type.orElse { DeliveryType.PickUp }
        ).orZero()
    }

    /**
     * Always requests pickup restaurants. On failure it shows the error, turns loading off and
     * returns before currentRestaurants, the map bounds or RestaurantsCharged are touched. On
     * success it stores the list from sortByDistanceAndSetFavourites and publishes it.
     */
    private suspend fun loadAllRestaurants(location: Point) {
        setState { it.copy(loading = true) }
        val loadedRestaurants = when (val failureOrRestaurants = getRestaurants.invoke(DeliveryType.PickUp)) {
            is Either.Right -> failureOrRestaurants.value
            is Either.Left -> {
                dispatchAction(UiAction.ShowError(failureOrRestaurants.value))
                setState {
                    it.copy(
                        loading = false,
                        location = location
                    )
                }
                return
            }
        }
        val user = getUser.invoke().orNull()
        val deliveryConfiguration = getEcommerceConfiguration.invoke().orNull()
        val areaTime = getAreaTime()
        currentRestaurants = loadedRestaurants.sortByDistanceAndSetFavourites(
            location,
            user,
            areaTime,
            deliveryConfiguration?.allowOrderRestaurantClosed.orTrue()
        )
        // An empty result still shows an error but continues, so the map is fitted and the
        // animation timer still starts.
        if (currentRestaurants.isEmpty()) {
            dispatchAction(UiAction.ShowError(Failure.EmptyResponse))
        }
        setState {
            it.copy(
                loading = false,
                restaurants = currentRestaurants,
                location = location
            )
        }
        // The bounds include the current or fallback point, so even an empty list fits the map to
        // at least one point.
        dispatchAction(UiAction.FitMapBounds(getRestaurantsBounds()))
        // This leads to initTimer, and StartAnimation is dispatched 1500 ms later.
        sendIntent(UiIntent.RestaurantsCharged)
    }

    /**
     * Returns one point per restaurant plus the current or fallback location. For example, three
     * restaurants give four points.
     */
    private fun getRestaurantsBounds(): List<Point> = currentRestaurants
        .map { Point(it.lat, it.lng) }
        .plus(getCurrentLocation())
        .filterNotNull()

    /**
     * Sent for every non-empty debounced text, before the local match or the geocoder runs.
     */
    private suspend fun sendSearchRestaurantAnalytics(text: String) {
        val user = getUser.invoke().orNull()
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseSDKEvent.SEARCH, FirebaseAnalyticsData(
                mcId = user?.mcId,
                country = user?.country,
                screen = "restaurant",
                searchTerm = text
            )
        )
    }


    /**
     * Empty text clears the search and restores the full list around the device location. Other
     * text is first matched against each restaurant's name, address and city, ignoring case. If
     * nothing matches, the text goes to the geocoder.
     */
    private suspend fun searchRestaurants(text: String) {
        setState { it.copy(loading = true) }
        // The check uses isEmpty, not isBlank, so text made only of spaces takes the search
        // branch.
        if (text.isEmpty()) {
            searchTextLocation = null
            setState {
                it.copy(
                    loading = false,
                    restaurants = currentRestaurants
                        .sortByDistanceAndFavorites(getCurrentLocation().orEmpty()),
                    location = getCurrentLocation().orEmpty(),
                    searchLocation = searchTextLocation,
                    showEmptyRestaurants = it.restaurants.isEmpty() && text.isNotEmpty()
                )
            }
            dispatchAction(UiAction.FitMapBounds(getRestaurantsBounds()))
        } else {
            sendSearchRestaurantAnalytics(text)
            // Local match by name, address or city first; otherwise resolve the text as a place
            currentRestaurants
                .filter { it.containsText(text) }
                .takeIf {
                    it.isNotEmpty()
                }?.let { filteredRestaurants ->
                    setState { currentState ->
                        currentState.copy(
                            loading = false,
                            restaurants = filteredRestaurants,
                            searchLocation = searchTextLocation,
                            showEmptyRestaurants = false
                        )
                    }
                } ?: searchRestaurantByGeocoder(text)
        }
    }

    /**
     * Performs a case-insensitive substring check. For example, "main" matches a restaurant whose
     * address contains "Main St".
     */
    private fun Restaurant.containsText(text: String) =
        name.contains(text, true) ||
                address.contains(text, true) ||
                city.contains(text, true)

    /**
     * Resolves the search text to a point with two passes, driven by the research flag. The first
     * pass sends "text, <session country name>". On a miss it sets research to false and recurses,
     * so the second pass sends the raw text. If that also misses, it clears searchTextLocation,
     * refits the map and falls back to the list sorted by distance from the current location. The
     * recursion ends after the second pass.
     */
    private suspend fun searchRestaurantByGeocoder(text: String) {
        // The first attempt appends the session country; a miss retries with the raw text
        val totalSearch =
            if (text.isBlank() || !research) text else "$text, ${CountryDefault.getCountryByCode(preferencesHandler.sessionCountry)?.countryName.orEmpty()}"
        // Both a failed lookup and a point that isEmpty reports as empty become null, and null
        // counts as a miss.
        val searchedLocation = getLocationByText.invoke(totalSearch)
            .map { point -> if (point.isEmpty()) null else point }
            .orNull()
        // On a hit, research is reset to true and the point is stored as the search origin, so the
        // list is sorted around that point.
        val searchedRestaurants: List<Restaurant> = searchedLocation?.let {
            research = true
            searchTextLocation = it
            currentRestaurants.sortByDistanceAndFavorites(it.orEmpty())
        } ?: if (research && text.isNotBlank()) {
            research = false
            emptyList()
        } else {
            // Reached when the second pass misses or the text is blank. The search point is
            // cleared and the full list is sorted around the device location.
            research = true
            searchTextLocation = null
            dispatchAction(
                UiAction.FitMapBounds(
                    getRestaurantsBounds()
                )
            )
            currentRestaurants.sortByDistanceAndFavorites(getCurrentLocation().orEmpty())
        }
        // The first-pass miss is the normal path into the recursive retry. Any other pass ends
        // the search.
        if (research) {
            // After a double miss, the list holds every stored restaurant. showEmptyRestaurants is
            // therefore true only if currentRestaurants itself is empty.
            setState {
                it.copy(
                    loading = false,
                    restaurants = searchedRestaurants,
                    searchLocation = searchTextLocation,
                    showEmptyRestaurants = searchedRestaurants.isEmpty() && text.isNotEmpty()
                )
            }
        } else {
            // Only the first-pass miss reaches here, so the retry runs once.
            searchRestaurantByGeocoder(text)
        }
    }

    /**
     * Holds the lasting screen state. Every update uses copy, so fields not named in an update
     * keep their values. location is the point of the last load; searchLocation is null when no
     * geocoded search is active.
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
     * Holds the inputs handled by manageIntent. RestaurantsCharged is also sent internally by
     * loadAllRestaurants.
     */
    sealed class UiIntent {
        data class SelectRestaurant(val restaurant: Restaurant) : UiIntent()
        data class SearchRestaurants(val text: String) : UiIntent()
        object OnMyLocationClick : UiIntent()
        /**
         * request tells whether the user accepted the prompt. The handler still checks the
         * permission again.
         */
        data class ManageRequestPermission(val request: Boolean) : UiIntent()
        data class ChangeDeliveryType(val type: DeliveryType) : UiIntent()
        data class StartOrderClicked(val restaurant: Restaurant) : UiIntent()
        data class FavouriteClicked(val restaurant: Restaurant) : UiIntent()
        object CheckCoachMarking : UiIntent()
        /**
         * This intent must be sent first, because it triggers the initial restaurant load.
         */
        object Load : UiIntent()
        object CheckFavouritesChanged : UiIntent()
        object RestaurantsCharged : UiIntent()
    }

    /**
     * Holds one-off effects sent through dispatchAction, as opposed to the lasting UiState.
     */
    sealed class UiAction {
        data class ShowError(val failure: Failure) : UiAction()
        data class NavigateToRestaurantDetail(
            val restaurant: ParcelizeRestaurant,
            val location: Point
        ) : UiAction()

        /**
         * The points come from getRestaurantsBounds: every restaurant plus the current or fallback
         * location.
         */
        data class FitMapBounds(val points: List<Point>) : UiAction()
        data class GoToSelection(val type: DeliveryType) : UiAction()
        data class ShowConfirmationAlert(val config: InformationAlert.Configuration) : UiAction()
        object ShowPermissionRequest : UiAction()
        object ShowCoachMarking : UiAction()
        object CloseKeyboard : UiAction()
        object NavigateToHome : UiAction()
        object StartAnimation : UiAction()
        /**
         * The callback dispatches GoLogin when whoever shows the alert invokes it.
         */
        data class ShowAnonymousAlert(val onConfirm: () -> Unit) : UiAction()
        object GoLogin : UiAction()
        data class CenterMap(val location: Point) : UiAction()
    }
}
