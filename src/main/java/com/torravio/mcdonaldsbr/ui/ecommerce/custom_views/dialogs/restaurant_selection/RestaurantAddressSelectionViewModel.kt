/*
 * Drives a restaurant detail dialog. It loads one restaurant passed in as a parcel, builds the
 * detail items into state and hands them to the UI through actions. Intents arriving through
 * manageIntent drive confirming the restaurant as pickup, opening directions, toggling the
 * favourite flag, and checking the user's saved addresses. loadRestaurantDetails must run first,
 * because it sets the restaurant field that most handlers read through getRestaurant. Every
 * outward effect is a UiAction sent with dispatchAction, and most handlers start their own
 * coroutine in viewModelScope.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailItem
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.analytics_usecase.alert.SendGoLoginAnalyticsUseCase
import com.norvevex.mcdonalds.analytics_usecase.crashlytics.SendCrashlyticsTraceUseCase
import com.norvevex.mcdonalds.configuration_domain.countries.orDefault
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.restaurants_domain.mappers.isClosed
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.parcelize.toRestaurant
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurant
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantAvailabilityUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SetPickupRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.favourites.DeleteFavouriteRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.favourites.SendFavouriteRestaurantUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The three type arguments tie state, intents and actions together: intents come in through
 * manageIntent, state changes go through setState, and effects leave as UiAction values.
 */
class RestaurantAddressSelectionViewModel @Inject constructor(
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val setPickupRestaurant: SetPickupRestaurantUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val sendFavoriteRestaurant: SendFavouriteRestaurantUseCase,
    private val deleteFavoriteRestaurant: DeleteFavouriteRestaurantUseCase,
    internal val sendCrashlyticsTrace: SendCrashlyticsTraceUseCase,
    internal val preferencesHandler: PreferencesHandler,
    internal val stringsProvider: StringsProvider,
    private val getRestaurantAvailabilityUseCase: GetRestaurantAvailabilityUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val sendScreenViewEventUseCase: SendScreenViewEventUseCase,
    private val permissionsPreferences: PermissionsPreferencesHandler,
    private val sendGoLoginAnalytics: SendGoLoginAnalyticsUseCase,
) : BaseViewModelWithActions<
    RestaurantAddressSelectionViewModel.UiState,
    RestaurantAddressSelectionViewModel.UiIntent,
    RestaurantAddressSelectionViewModel.UiAction,
    >() {

    // region ViewState
    data class UiState(
        val isLoading: Boolean = false,
        val country: String? = null,
        val items: List<RestaurantDetailItem> = emptyList(),
    )
    // endregion

    // Declared before init, which sets the state from it.
    override val initialViewState: UiState = UiState()

    /**
     * The country is copied once, when the view model is built, so a later change to the session
     * country is not reflected in state.
     */
    init {
        setState {
            copy(country = preferencesHandler.sessionCountry)
        }
    }

    /**
     * Holds the start point of the most recent directions request.
     */
    private var currentLocation: Point? = null
    /**
     * Null until loadRestaurantDetails has run, or if the configuration use case failed, since its
     * result is read with getOrNull.
     */
    internal var config: EcommerceConfiguration? = null
    /**
     * Set on load and replaced by the user returned from a successful favourite add or delete.
     */
    private var user: User? = null
    /**
     * Only read for analytics; while it is null, events are sent with a null delivery type.
     */
    internal var deliveryType: EcommerceState? = null
    /**
     * An optional caller-supplied point that onGoToDirections prefers over the device location.
     */
    private var location: Point? = null
    /**
     * Reading this before loadRestaurantDetails has assigned it throws
     * UninitializedPropertyAccessException, so any intent except FinishTransition and
     * CheckIfUserHasFavoritesAddress needs the load to come first.
     */
    private lateinit var restaurant: ParcelizeRestaurant

    // region UiActions

    fun loadRestaurantDetails(
        parcelizeRestaurant: ParcelizeRestaurant,
        location: Point? = null,
        isDeliverySection: Boolean,
    ) {
        viewModelScope.launch {
            // Both assignments come before the first suspension, so under viewModelScope's
            // immediate main dispatcher they are in place when this call returns.
            this@RestaurantAddressSelectionViewModel.restaurant = parcelizeRestaurant
            this@RestaurantAddressSelectionViewModel.location = location

            analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_PICKUP_REST_DETAIL, fillNavEcoScreenEvent(getUser, getDeliveryState))

            // Each lookup turns failure into null instead of throwing, so the items are still
            // built when configuration, user or delivery state cannot be fetched.
            config = getEcommerceConfiguration().getOrNull()
            user = getUser().getOrNull()
            // firstOrNull takes only the first emission of the delivery-state flow and stops
            // collecting; an empty flow also gives null.
            deliveryType = getDeliveryState().firstOrNull()?.getOrNull()

            // Converts the parcel into a new domain Restaurant; restaurantDetailsState gets both
            // it and this view model to build the items.
            val restaurantMap = getRestaurant()
            // The state is set before the action is dispatched, so state.value.items below
            // already holds the items just built from restaurantMap.
            setState { restaurantDetailsState(restaurantMap, this@RestaurantAddressSelectionViewModel) }
            sendScreenNameEvent()
            dispatchAction(
                UiAction.SetRestaurantDetailInfo(
                    items = state.value.items,
                    restaurant = restaurantMap,
                    isDeliverySection = isDeliverySection,
                ),
            )
        }
    }

    /**
     * The third content group pairs the restaurant screen name with the detail screen name
     * followed directly by the restaurant code, with no separator, so code 123 gives that name
     * plus 123.
     */
    private fun sendScreenNameEvent() {
        sendScreenViewEventUseCase.invoke(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
                .setContentGroup2(ScreenViewTagAnalytics.LOCATOR)
                .setContentGroup3(
                    ScreenViewTagAnalytics.RESTAURANT.screenName,
                    "${ScreenViewTagAnalytics.RESTAURANT_DETAIL.screenName}${restaurant.code}",
                )
                .build(),
        )
    }

    /**
     * Fetches the user again instead of using the cached field. A null user or an empty address
     * list gives hasFavorites false, and two saved addresses give true.
     */
    private fun checkIfUserHasFavoritesAddress() {
        viewModelScope.launch {
            val user = getUser.invoke().getOrNull()
            val hasAddresses = !user?.favoriteAddresses.isNullOrEmpty()

            dispatchAction(
                UiAction.NavigateToDeliveryColombia(
                    hasFavorites = hasAddresses.orFalse(),
                ),
            )
        }
    }

    /**
     * The caller's location wins; otherwise the device location is requested, and the result goes
     * through orDefault with the session country code.
     */
    private fun onGoToDirections() {
        viewModelScope.launch {
            val userCurrentLocation = location ?: getCurrentLocation.invoke()
            currentLocation = userCurrentLocation.orDefault(countryCode = preferencesHandler.sessionCountry)
            val restaurantLocation = Point(restaurant.lat, restaurant.lng)

            // This URL goes only to analytics; the action below carries the two points, not the
            // URL.
            val currentUrl = "http://maps.google.com/maps?saddr=${currentLocation?.lat},${currentLocation?.lng}&daddr=${restaurantLocation.lat},${restaurantLocation.lng}"
            analyticsManager.sendFirebaseClickUrlEvent(currentUrl)

            // The maps action is dispatched only when a start point is present.
            currentLocation?.also { currentLocationNotNull ->
                dispatchAction(
                    UiAction.OpenMapsUrl(
                        userLocation = currentLocationNotNull,
                        location = restaurantLocation,
                    ),
                )
            }
        }
    }

    /**
     * Although marked suspend, the work runs in a new coroutine, so manageIntent returns before
     * the availability check finishes.
     */
    private suspend fun onConfirmSelection() {
        viewModelScope.launch {
            val restaurantSelected = getRestaurant()
            val restaurantAvailable = getRestaurantAvailabilityUseCase(
                restaurantSelected.id,
            )

            // Availability is fetched by restaurant id, and isClosed decides between the alert and
            // the confirm path.
            if (restaurantAvailable.isClosed()) {
                showAlertRestaurantClosed(restaurantSelected)
            } else {
                sendSelectedRestaurantAnalytics(restaurantSelected, deliveryType)
                // The actual selection waits for the UI to handle ClearCache and invoke the
                // callback built by clearCacheCallback.
                dispatchAction(
                    UiAction.ClearCache(
                        endCallback = clearCacheCallback(this@RestaurantAddressSelectionViewModel, restaurantSelected),
                    ),
                )
            }
        }
    }

    /**
     * GoBack is dispatched only after setPickupRestaurant has returned, so the caller never leaves
     * before the restaurant is stored.
     */
    internal fun setDeliveryRestaurantAndRefreshCatalog(restaurant: Restaurant) {
        viewModelScope.launch {
            setPickupRestaurant(restaurant)
            dispatchAction(UiAction.GoBack)
        }
    }

    /**
     * The delivery type becomes null when the state or its type is missing.
     */
    private fun sendSelectedRestaurantAnalytics(restaurant: Restaurant, ecommerceState: EcommerceState?) {
        analyticsManager.sendSelectRestaurantEvent(
            FirebaseAnalyticsData(
                deliveryType = ecommerceState?.type?.let { type -> type.toAnalyticsDeliveryType() },
                restaurantCode = restaurant.code,
            ),
        )
    }

    /**
     * Confirm leads to restaurant selection, while cancel still stores this restaurant as pickup
     * through setDeliveryRestaurantAndRefreshCatalog and then goes back.
     */
    private fun showAlertRestaurantClosed(restaurant: Restaurant) {
        val message = stringsProvider(R.string.ecommerce_message_closed_restaurant)
        val confirmButtonText = stringsProvider(R.string.ecommerce_ok_closed_restaurant)
        val cancelButtonText = stringsProvider(R.string.ordering_detail_cancel_button)
        val localAlertConfig = InformationAlert.Configuration(
            title = stringsProvider(R.string.ecommerce_totally_closed_restaurant_title),
            message = message,
            confirmConfig = InformationAlert.ConfirmConfiguration(text = confirmButtonText),
            cancelConfig = InformationAlert.CancelConfiguration.Show(cancelButtonText),
        )
        // Runs in its own coroutine, so the alert is dispatched without waiting for the event.
        sendOnRestaurantClosedAnalytics()
        dispatchAction(
            UiAction.ShowConfirmationAlert(
                config = localAlertConfig,
                onConfirm = { dispatchAction(UiAction.GoToRestaurantSelection) },
                onCancel = { setDeliveryRestaurantAndRefreshCatalog(restaurant) },
            ),
        )
    }

    /**
     * The code is read from the restaurant parcel field, not from the Restaurant passed to the
     * alert.
     */
    private fun sendOnRestaurantClosedAnalytics() {
        viewModelScope.launch {
            analyticsManager.sendClosedRestaurantEvent(
                FirebaseAnalyticsData(
                    deliveryType = deliveryType?.type?.let { it.toAnalyticsDeliveryType() },
                    restaurantCode = restaurant.code,
                ),
            )
        }
    }

    private fun onFavoriteClickRestaurantDetail(favouriteActualState: Boolean) {
        // Anonymous users get an alert whose confirm records the go-login event and then navigates
        // to login; no favourite call is made for them.
        if (!preferencesHandler.isIdentifiedUser()) {
            sendWarningLoginAnalytics()
            dispatchAction(
                UiAction.ShowAnonymousAlert(
                    onConfirm = {
                        sendGoLoginAnalytics()
                        dispatchAction(UiAction.GoLogin)
                    },
                ),
            )
        } else {
            manageFavouriteClicked(favouriteActualState)
        }
    }

    /**
     * The argument is the state before the click: false adds the favourite and true removes it, so
     * true calls deleteFavoriteRestaurant and yields isFavorite false.
     */
    private fun manageFavouriteClicked(favouriteActualState: Boolean) {
        viewModelScope.launch {
            setState { favouriteLoadingState }

            val result =
                if (!favouriteActualState) {
                    sendFavoriteRestaurant(restaurant.code)
                } else {
                    deleteFavoriteRestaurant(restaurant.code)
                }

            // A non-null user marks success. The restaurant parcel itself stays unchanged, so
            // later getRestaurant calls still carry the isFavorite value it was loaded with.
            result.getOrNull()?.let { user ->
                this@RestaurantAddressSelectionViewModel.user = user

                val restaurantMap = getRestaurant().copy(
                    isFavorite = !favouriteActualState,
                )
                setState { favouriteUpdatedState(restaurantMap, this@RestaurantAddressSelectionViewModel) }
            } ?: run {
                // Failure, meaning a null result, moves state to favouriteFailedState.
                setState { favouriteFailedState }
            }
        }
    }

    private fun sendWarningLoginAnalytics() {
        viewModelScope.launch {
            analyticsManager.sendFirebaseWarningLoginEvent(
                FirebaseAnalyticsData(
                    deliveryType = deliveryType?.type?.let { it.toAnalyticsDeliveryType() },
                ),
            )
        }
    }

    /**
     * Runs synchronously, unlike most handlers, since it only updates state.
     */
    private fun finishTransition() {
        setState { finishTransitionState }
    }

    /**
     * Builds a new Restaurant from the parcel on every call.
     */
    private fun getRestaurant() = restaurant.toRestaurant()

    // endregion

    // region UiIntent

    sealed class UiAction {
        data class ShowAnonymousAlert(val onConfirm: () -> Unit) : UiAction()
        // Both callbacks default to doing nothing, so an alert may omit either button's behaviour.
        data class ShowConfirmationAlert(
            val config: InformationAlert.Configuration,
            val onConfirm: () -> Unit = {},
            val onCancel: () -> Unit = {},
        ) : UiAction()

        data object GoLogin : UiAction()

        // Sent once per load with the items already written to state and a flag telling whether
        // the dialog belongs to the delivery section.
        data class SetRestaurantDetailInfo(
            val items: List<RestaurantDetailItem>,
            val restaurant: Restaurant,
            val isDeliverySection: Boolean,
        ) : UiAction()
        data object GoToRestaurantSelection : UiAction()
        // The UI is expected to call endCallback when it is done; the selection path continues
        // only through that call.
        data class ClearCache(val endCallback: (() -> Unit)) : UiAction()
        // Both points are passed as coordinates so the UI can build its own maps request.
        data class OpenMapsUrl(
            val userLocation: Point,
            val location: Point,
        ) : UiAction()
        data object GoBack : UiAction()
        // Carries only whether the user has saved addresses, as worked out by
        // checkIfUserHasFavoritesAddress.
        data class NavigateToDeliveryColombia(val hasFavorites: Boolean) : UiAction()
        data object CloseDialog : UiAction()
    }

    sealed class UiIntent {
        data object GoToDirections : UiIntent()
        data object ConfirmSelection : UiIntent()
        data object CheckIfUserHasFavoritesAddress : UiIntent()
        /**
         * Holds the favourite flag as shown before the click, not the wanted flag.
         */
        data class OnFavouriteClicked(val favouriteActualState: Boolean) : UiIntent()
        data object FinishTransition : UiIntent()
    }

    // endregion

    override suspend fun manageIntent(intent: UiIntent) {
        // The when covers every UiIntent subclass, so a new intent needs a branch here before it
        // compiles. Only ConfirmSelection is a suspend call, and it still returns right after
        // launching.
        when (intent) {
            is UiIntent.ConfirmSelection -> onConfirmSelection()
            is UiIntent.GoToDirections -> onGoToDirections()
            is UiIntent.CheckIfUserHasFavoritesAddress -> checkIfUserHasFavoritesAddress()
            is UiIntent.OnFavouriteClicked -> onFavoriteClickRestaurantDetail(intent.favouriteActualState)
            is UiIntent.FinishTransition -> finishTransition()
        }
    }
}
