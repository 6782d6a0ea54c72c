/*
 * Drives the restaurant search screen. Intents arrive in manageIntent and are routed to handlers
 * that update UI state, send analytics events and dispatch one-shot actions such as navigation,
 * geolocation alerts and cache clearing. A Load intent starts two coroutines side by side: one
 * reads country configuration, ecommerce state and user to build the search header, and the other
 * reads the user's latest orders to build recent pickup restaurants and delivery addresses. Both
 * write mutable fields on the view model that later handlers, such as selecting a recent
 * restaurant or address, read back, so those handlers find nothing to match until loading has
 * filled them.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.doSuspendIfTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.utils.isNotNull
import com.norvevex.mcdonalds.core_domain.utils.isNull
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.Permissions
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.CoroutinesDispatchers
import com.norvevex.mcdonalds.core_ui.utils.awaitAllJobs
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.orEmpty
import com.norvevex.mcdonalds.location_domain.PredictedAddress
import com.norvevex.mcdonalds.location_ui.mappers.toAutocompletePredicted
import com.norvevex.mcdonalds.location_usecases.address.FetchPlaceUseCase
import com.norvevex.mcdonalds.location_usecases.foreground_location.CheckForegroundLocationUseCase
import com.norvevex.mcdonalds.location_usecases.foreground_location.SetNeverMoreForegroundLocationUseCase
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetDlvCoordinatesAvailabilityUseCase
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantDlvCoordinates
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantsLiteByIdUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SetPickupRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.latest.GetLatestOrderRestaurantsUseCase
import com.norvevex.mcdonalds.system_usecases.OpenGeolocationSettingsUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_domain.ecommerce.LatestRestaurantOrder
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class SearchRestaurantViewModel @Inject constructor(
    private val retrieveCountryConfigurationUseCase: RetrieveCountryConfigurationUseCase,
    private val getEcommerceState: GetEcommerceStateUseCase,
    private val getEcommerceConfiguration : GetEcommerceConfigurationUseCase,
    private val fetchPlace: FetchPlaceUseCase,
    private val getUser: RetrieveUserUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val getLatestOrderRestaurantsUseCase: GetLatestOrderRestaurantsUseCase,
    private val getRestaurantsLiteById: GetRestaurantsLiteByIdUseCase,
    private val setPickupRestaurant: SetPickupRestaurantUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val permissionsPreferences: PermissionsPreferencesHandler,
    internal val preferencesHandler: PreferencesHandler,
    internal val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    private val saveAddressInRoom: SaveAddressInRoomUseCase,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val sendScreenViewEventUseCase: SendScreenViewEventUseCase,
    private val checkForegroundLocation: CheckForegroundLocationUseCase,
    private val setNeverMoreForegroundLocation: SetNeverMoreForegroundLocationUseCase,
    private val openGeolocationSettings: OpenGeolocationSettingsUseCase,
    private val getDlvCoordinatesAvailability : GetDlvCoordinatesAvailabilityUseCase,
    private val coroutineDispatcher : CoroutinesDispatchers
) : BaseViewModelWithActions<SearchRestaurantViewContract.UiState, SearchRestaurantViewContract.UiIntent, SearchRestaurantViewContract.UiAction>() {

    // Latest ecommerce state read during load; null until then, or when the flow emits nothing or
    // a failure.
    internal var ecommerceState: EcommerceState? = null
    // Written by loadRestaurantSearch and, if still null at that point, also by
    // loadLatestOrderRestaurants, since the two run concurrently.
    internal var user : User? = null
    // Assigned in loadRestaurantSearch and never null afterwards, falling back to a default
    // Configuration on failure; reading it before Load has reached that point throws
    // UninitializedPropertyAccessException.
    internal lateinit var configuration: Configuration
    internal var config: EcommerceConfiguration? = null
    // Null before loading; an empty list for anonymous users or when the user cannot be fetched.
    // getLatestAddresses, getLatestRestaurants and setDeliveryRestaurantAndNavToHome all derive
    // from it.
    private var latestRestaurantOrder: List<LatestRestaurantOrder>? = null
    // Pickup restaurants resolved from the latest pickup orders; onSelectLatestRestaurant matches
    // taps against this list, so it stays empty until loading finishes.
    internal var restaurantList: List<Restaurant> = emptyList()
    // One availability entry per latest delivery address, in the order that getLatestAddresses
    // produces.
    internal var latestRestaurantsCoordinates : List<RestaurantDlvCoordinates> = emptyList()

    override val initialViewState: SearchRestaurantViewContract.UiState = SearchRestaurantViewContract.UiState()

    // Intents not listed in any branch fall through to else and are ignored.
    override suspend fun manageIntent(intent: SearchRestaurantViewContract.UiIntent) {
        when (intent) {
            is SearchRestaurantViewContract.UiIntent.Load -> {
                load(intent.deliveryType)
            }
            is SearchRestaurantViewContract.UiIntent.SelectAddress -> {
                navigateToAddressDetail(intent.address)
            }
            is SearchRestaurantViewContract.UiIntent.SelectDeliveryType -> {
                onSelectDeliveryTypeAnalytics(intent.deliveryType)
            }
            is SearchRestaurantViewContract.UiIntent.ManageRequestPermission -> {
                managePermissionRequestResponse(intent.request)
            }
            SearchRestaurantViewContract.UiIntent.OnClickMyLocation -> {
                onClickMyLocation()
            }
            is SearchRestaurantViewContract.UiIntent.SelectLatestRestaurant -> {
                onSelectLatestRestaurant(intent.item)
            }
            is SearchRestaurantViewContract.UiIntent.SelectLatestAddress -> {
                setDeliveryRestaurantAndNavToHome(intent.item)
            }
            SearchRestaurantViewContract.UiIntent.SendOnClickHubAnalyticsAndOpenHub -> {
                sendOnClickHubAnalyticsAndNav()
            }
            SearchRestaurantViewContract.UiIntent.OnUpdateRestaurantDistance -> {
                onUpdateRestaurantDistance()
            }
            else -> Unit
        }
    }

    // The loading state is set synchronously before either coroutine starts. The two loads then
    // run independently, so their later state updates can arrive in either order.
    private fun load(deliveryType : DeliveryType?) {
        setState(LoadingStateUpdate)
        viewModelScope.launch { loadRestaurantSearch(deliveryType) }
        viewModelScope.launch { loadLatestOrderRestaurants() }
    }


    // The state update receives the deliveryType passed in, not currentDeliveryType, which is only
    // used for the screen-view event. isLocked is true only when both delivery flags are false or
    // null: for example, dlvActive null with dlvHubActive true gives false && ... wait, !false &&
    // !true, which is false, so the screen stays unlocked.
    private suspend fun loadRestaurantSearch(deliveryType : DeliveryType?) {
        setState(RestaurantSearchLoadingStateUpdate)
        val configResult = retrieveCountryConfigurationUseCase.invoke(false)
        configuration = when (configResult) {
            is Either.Right -> configResult.value
            is Either.Left -> Configuration()
        }
        ecommerceState = getEcommerceState.invoke().firstOrNull()?.getOrNull()
        user = getUser.invoke().getOrNull()
        // True if either a pickup restaurant or a delivery address is already stored, even when
        // the other is absent.
        val hasRestaurant = ecommerceState?.pickUpRestaurant.isNotNull() || ecommerceState?.deliveryAddress.isNotNull()
        val currentDeliveryType = deliveryType.orElse(SelectedDeliveryTypeProvider(this, hasRestaurant))
        sendScreenNameEvent(currentDeliveryType)
        val isLocked = !configuration.dlvActive.orFalse() && !configuration.dlvHubActive.orFalse()
        setState(RestaurantSearchUiStateUpdate(this, deliveryType, isLocked, hasRestaurant))

        // Runs after the header state is set, so any geolocation alert appears over an
        // already-populated screen.
        checkIfMustShowForegroundLocation()
    }

    private suspend fun loadLatestOrderRestaurants() {
        // Anonymous users, or an identified user whose record failed to load, get an empty list
        // rather than null. Because user is set by loadRestaurantSearch running in parallel, it
        // is fetched here when it has not been set yet.
        latestRestaurantOrder = preferencesHandler.isIdentifiedUser().doSuspendIfTrue {
            (user ?: getUser.invoke().getOrNull())?.let {
                getLatestOrderRestaurantsUseCase.invoke(it.mcId, preferencesHandler.getSessionCountry().orEmpty())
            } ?: emptyList()
        } ?: emptyList()
        // Each block fills one field; the UI state is built only after this call returns, because
        // latestOrderRestaurantsUiState reads all three fields from the view model.
        awaitAllJobs(
            arrayOf<suspend () -> Unit>(
            {
                // Only pickup orders contribute ids here, and a null result becomes an empty list.
                restaurantList = getRestaurantsLiteById.invoke(
                    DeliveryType.PickUp, getLatestRestaurants().orEmpty().map { it.restaurantId }
                ).orEmpty()
            },
            { latestRestaurantsCoordinates = checkAvailabilityAddresses(getLatestAddresses()) },
            { config = getEcommerceConfiguration.invoke().getOrNull() }
            )
        )
        setLatestOrderRestaurantsState()
    }

    // The current location is fetched before the state reducer runs, so the reducer itself stays
    // synchronous; it receives this view model to read the loaded fields.
    private suspend fun setLatestOrderRestaurantsState() {
        val currentLocation = getCurrentLocation()
        setState { latestOrderRestaurantsUiState(currentLocation, this) }
    }

    // Returns early when location permission is already granted. Otherwise checkForegroundLocation
    // decides whether the alert is shown.
    private suspend fun checkIfMustShowForegroundLocation() {
        if (permissionsRequester.checkPermissions(Permissions.location)) return
        val showForegroundLocation = checkForegroundLocation.invoke()
        if (showForegroundLocation) {
            showActivateGeolocationAlert()
        }
    }

    // Orders are sorted newest lastUsed first and only then filtered to delivery, so the result
    // keeps newest-first order. Addresses may be null, and a null order list gives an empty list.
    internal fun getLatestAddresses() = latestRestaurantOrder
        ?.sortedByDescending { it.lastUsed }
        ?.filter { it.type == DeliveryType.Delivery }
        ?.map { it.address }.orEmpty()

    // A null address becomes an empty location rather than being dropped, which keeps positions
    // aligned with the input. A failed call yields an empty list.
    private suspend fun checkAvailabilityAddresses(addresses : List<Address?>) : List<RestaurantDlvCoordinates> {
        return getDlvCoordinatesAvailability.invoke(addresses.map { it?.location.orEmpty() }).getOrNull().orEmpty()
    }

    // Returns null rather than empty when orders have not been loaded; callers apply orEmpty.
    private fun getLatestRestaurants() =
        latestRestaurantOrder?.filter { it.type == DeliveryType.PickUp }


    // If fetching the place fails, navigation still happens with a null direction. The delivery
    // type is read from state at the moment the fetch completes.
    private fun navigateToAddressDetail(direction: PredictedAddress) = viewModelScope.launch {
        val autocompletePredicted = direction.toAutocompletePredicted()
        val completeAddress = fetchPlace.invoke(autocompletePredicted).getOrNull()
        dispatchAction(
            SearchRestaurantViewContract.UiAction.NavigateWithAddressSelected(
                direction = completeAddress,
                deliveryType = state.value.deliveryType
        ))
    }

    // The analytics event is sent before the permission check, so it fires whether the alert or
    // navigation follows.
    private fun onClickMyLocation() {
        sendOnClickLocationAnalytics()
        if (!permissionsRequester.checkPermissions(Permissions.location)) {
            showActivateGeolocationAlert()
        } else {
            dispatchAction(
                SearchRestaurantViewContract.UiAction.NavigateWithAddressSelected(
                    direction = null,
                    deliveryType = state.value.deliveryType
                )
            )
        }
    }

    // On cancel, setNeverMoreForegroundLocation is launched in viewModelScope because the callback
    // itself is not a coroutine.
    private fun showActivateGeolocationAlert() {
        dispatchAction(
            SearchRestaurantViewContract.UiAction.ShowActivateGeolocationAlert(
                onConfirm = {
                    analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.ActivateGeolocation, FirebaseAnalyticsData())
                    openGeolocationSettings.invoke()
                },
                onCancel = {
                    viewModelScope.launch {
                        setNeverMoreForegroundLocation()
                    }
                }
            )
        )
    }

    // A false response does nothing. If the permission alert was shown before, the user is sent to
    // system settings instead of being asked again; otherwise navigation happens only when the new
    // request returns true.
    private suspend fun managePermissionRequestResponse(permissionsAllowed : Boolean) {
        if (!permissionsAllowed) return
        if (permissionsPreferences.locationPermissionAlertShowed)
            openGeolocationSettings.invoke()
        else
            permissionsRequester.requestPermissions(Permissions.location).doIfTrue {
                dispatchAction(
                    SearchRestaurantViewContract.UiAction.NavigateWithAddressSelected(
                        direction = null,
                        deliveryType = state.value.deliveryType
                    )
                )
            }
    }


    // A tapped item whose restaurantId is not in restaurantList, for example before loading
    // completes, is silently ignored.
    private fun onSelectLatestRestaurant(item: LatestRestaurantUiItem) {
        val restaurant = restaurantList.firstOrNull { it.id == item.restaurantId }
        restaurant?.let {
            dispatchAction(
                SearchRestaurantViewContract.UiAction.ClearCache {
                setPickUpRestaurantAndNavToHome(it)
            })
        }
    }

    private fun sendSelectedRestaurantAnalytics(restaurant: Restaurant?){
        analyticsManager.sendSelectRestaurantEvent(
            FirebaseAnalyticsData(
                deliveryType = AnalyticsDeliveryType.PickUp,
                restaurantCode = restaurant?.code
            )
        )
    }

    private fun sendSelectedAddressAnalytics(restaurant: Restaurant?){
        analyticsManager.sendSelectAddressEvent(
            FirebaseAnalyticsData(
                deliveryType = AnalyticsDeliveryType.Delivery,
                restaurantCode = restaurant?.code
            )
        )
    }

    private fun sendOnClickLocationAnalytics(){
        analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.GeoLocate, FirebaseAnalyticsData())
    }

    // The restaurant is fetched again by id as a lite pickup restaurant. If that lookup returns
    // nothing, no pickup restaurant is stored, but auto-login is still saved and navigation home
    // still happens.
    private fun setPickUpRestaurantAndNavToHome(restaurant: Restaurant) {
        dispatchAction(SearchRestaurantViewContract.UiAction.ClearCache {
            viewModelScope.launch {
                sendSelectedRestaurantAnalytics(restaurant)
                preferencesHandler.saveAutoLogin(true)
                getRestaurantsLiteById.invoke(DeliveryType.PickUp, listOf(restaurant.id.orEmpty()))
                    ?.firstOrNull()
                    ?.let {
                        setPickupRestaurant(it)
                    }
                dispatchAction(SearchRestaurantViewContract.UiAction.NavigateToHome)
            }
        }
       )
    }

    // The first order whose address location equals the item's location wins, in unsorted order
    // list order. With no match, nothing is dispatched. Navigation is dispatched only after
    // saveAddressInRoom returns.
    private suspend fun setDeliveryRestaurantAndNavToHome(latestAddressUiItem: LatestAddressUiItem) {
        latestRestaurantOrder
            ?.firstOrNull { it.address?.location == latestAddressUiItem.location }?.let { order ->
                dispatchAction(SearchRestaurantViewContract.UiAction.ClearCache {
                    viewModelScope.launch {
                        saveAddressInRoom.invoke(order.address)
                        dispatchAction(SearchRestaurantViewContract.UiAction.NavigateToHome)
                    }
                }
            )
        }
    }

    // State and the screen-view event update even for a null type; only the toggle event is
    // skipped when type is null.
    private fun onSelectDeliveryTypeAnalytics(type: DeliveryType?){
        setState { copy(deliveryType = type) }
        sendScreenNameEvent(type)
        type?.let {
            val firebaseEvent = when(type){
                DeliveryType.PickUp -> FirebaseAnalyticsEvents.ToogleMop
                DeliveryType.Delivery -> FirebaseAnalyticsEvents.ToogleDlv
            }
            analyticsManager.sendFirebaseEcommerceEvents(
                firebaseEvent,
                FirebaseAnalyticsData(deliveryType = type.toAnalyticsDeliveryType())
            )
        }
    }

    // A non-null type tags the screen as LOCATOR and null as SELECT_DELIVERY_TYPE, both under the
    // ECOMMERCE content group.
    private fun sendScreenNameEvent(deliveryType : DeliveryType?) {
        val screenTag = if (deliveryType.isNotNull()) {
            ScreenViewTagAnalytics.LOCATOR
        } else {
            ScreenViewTagAnalytics.SELECT_DELIVERY_TYPE
        }

        sendScreenViewEventUseCase(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
                .setContentGroup2(screenTag)
                .build()
        )
    }

    // The analytics event is sent before the OpenHub action is dispatched.
    private fun sendOnClickHubAnalyticsAndNav(){
        analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.Go3PO, FirebaseAnalyticsData())
        dispatchAction(SearchRestaurantViewContract.UiAction.OpenHub)
    }

    // Recomputes only when permission is granted and the first recent restaurant has no distance.
    // An empty list also qualifies, because firstOrNull gives null and its distance counts as
    // null. A list whose first entry already has a distance is left untouched.
    private suspend fun onUpdateRestaurantDistance(){
        val locationPermissions = permissionsRequester.checkPermissions(Permissions.location)
        val latestRestaurant = state.value.latestRestaurants.firstOrNull()
        val isDistanceNull = latestRestaurant?.distance.isNull()
        if (locationPermissions && isDistanceNull) {
            setState(DistanceUpdateLoadingStateUpdate)
            analyticsManager.setUserGeolocation(true)
            setLatestOrderRestaurantsState()
        }
    }

}
