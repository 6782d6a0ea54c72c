/*
 * Runs an address-search screen for ordering. Each UI intent passes through manageIntent, and the
 * results come back as UiState updates or one-shot UiActions. Load fills the shared fields
 * userAddress, configuration and favoriteAddresses, which searching, list rebuilding and the
 * favorite check later read. Until Load finishes, those reads see null or empty values. Typed text
 * goes into addressState, which init collects with a 500 ms debounce into a cancellable searchJob.
 * Changes that need the view's help, such as emptying the cart or confirming a dialog, come back
 * through callbacks carried by the actions.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.mappers.analytics.getFacebookEcommerceHomeParams
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggleUi
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.toDeliveryTypeToggleUi
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookAnalyticEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookDataEvents
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.providers.Permissions
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.ConfirmAddressDialogConfig
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelDirectionPredicted
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.AddressSearched
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.location_domain.PredictedAddress
import com.norvevex.mcdonalds.location_ui.mappers.toAddress
import com.norvevex.mcdonalds.location_ui.mappers.toFavoriteAddress
import com.norvevex.mcdonalds.location_ui.mappers.toParcel
import com.norvevex.mcdonalds.location_ui.mappers.toParcelDirection
import com.norvevex.mcdonalds.location_ui.mappers.toParcel
import com.norvevex.mcdonalds.location_ui.mappers.toAutocompletePredicted
import com.norvevex.mcdonalds.location_ui.mappers.toPredictedAddress
import com.norvevex.mcdonalds.location_usecases.address.FetchPlaceUseCase
import com.norvevex.mcdonalds.location_usecases.address.FindPredictionDirectionsUseCase
import com.norvevex.mcdonalds.location_usecases.address.GetAddressByLocationUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase
import com.norvevex.mcdonalds.user_usecases.favorite_addresses.DeleteFavoriteAddressUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Hilt supplies every use case. The base class takes the state, intent and action types declared
 * inside this class.
 */
@HiltViewModel
class DeliveryAddressWithHeaderViewModel @Inject constructor(
    private val getAddressByLocation: GetAddressByLocationUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val getDeliveryState: GetEcommerceStateUseCase,
    internal val setDeliveryType: SetDeliveryTypeUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val deliveryPreferencesHandler: DeliveryPreferencesHandler,
    private val analyticsManager: AnalyticsManager,
    private val findPredictionDirections: FindPredictionDirectionsUseCase,
    private val getUser: RetrieveUserUseCase,
    private val deleteFavoriteAddress: DeleteFavoriteAddressUseCase,
    private val stringsProvider: StringsProvider,
    internal val fetchPlace: FetchPlaceUseCase,
    private val saveAddressInRoom: SaveAddressInRoomUseCase,
) : BaseViewModelWithActions<DeliveryAddressWithHeaderViewModel.UiState, DeliveryAddressWithHeaderViewModel.UiIntent, DeliveryAddressWithHeaderViewModel.UiAction>() {

    /**
     * addressList mixes PredictedAddress and FavoriteAddress items. Predictions come first
     * whenever a search has run.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val deliveryToggleSetup: DeliveryTypeToggleUi = DeliveryTypeToggleUi(),
        val addressList: List<AddressSearched> = emptyList(),
    )

    /**
     * Several actions carry callbacks, and the view must invoke them to finish the flow here. If a
     * callback is never called, the follow-up step never runs.
     */
    sealed class UiAction {
        /**
         * A null direction opens the detail screen with nothing prefilled. Locate-me, a failed
         * place fetch and an unknown item type all send null.
         */
        data class NavigateToAddressDetail(val direction: ParcelDirectionPredicted?) : UiAction()
        data class SetupGooglePlaces(val apikey: String) : UiAction()
        /**
         * The view empties the cart first. Only after it calls endCallback is the new delivery
         * type stored and the selection screen opened.
         */
        data class SetCartEmpty(val endCallback: () -> Unit) : UiAction()
        data object ShowCoachMarking : UiAction()
        data object GoToBack : UiAction()
        data class GoToSelection(val type: DeliveryType) : UiAction()
        data object ShowSaveAddressError : UiAction()
        data class EnableEditSearch(val enabled: Boolean) : UiAction()
        data class ShowConfirmAddressDialog(
            val config: ConfirmAddressDialogConfig,
            val onAccept: () -> Unit,
        ) : UiAction()
        data object ShowConfigurationRequestError : UiAction()
        data class ShowDeleteAddressDialog(
            val config: InformationAlert.Configuration,
            val onConfirm: () -> Unit = {},
            val onCancel: () -> Unit = {},
        ) : UiAction()
    }

    /**
     * Search results are selected through ItemClicked. OnFavorite instead leads to the delete
     * confirmation.
     */
    sealed class UiIntent {
        data object Load : UiIntent()
        data object CheckCoachMarking : UiIntent()
        data class ChangeDeliveryType(val type: DeliveryType) : UiIntent()
        data class SearchAddress(val address: String) : UiIntent()
        data class ItemClicked(val item: AddressSearched) : UiIntent()
        data object ClearList : UiIntent()
        data object OnLocateMe : UiIntent()
        /**
         * OnFavorite is a plain class, so two instances are equal only if they are the same
         * object.
         */
        class OnFavorite(val address: FavoriteAddress) : UiIntent()
        data object EnableTextSearch : UiIntent()
    }

    /**
     * Stays null until Load's configuration request succeeds. While it is null, the neighborhood
     * rule in isDirectionCompleted is skipped and no Places key is sent.
     */
    private var configuration: EcommerceConfiguration? = null
    /**
     * Device location when permission is granted, otherwise the saved delivery address, otherwise
     * an empty Address(). Its location biases the predictions and is passed to every favorite
     * mapping.
     */
    internal var userAddress: Address? = null

    override val initialViewState = UiState()

    // The state and action classes of this package change the state and send actions through these.
    internal fun updateState(newState: UiState.() -> UiState) = setState(newState)
    internal fun sendAction(action: UiAction) = dispatchAction(action)

    /**
     * Comes from the user profile in Load and is replaced after a successful delete. When the
     * search text is empty, the list shows these alone.
     */
    internal var favoriteAddresses: List<Address> = emptyList()

    /**
     * Most handlers launch their own coroutine and return at once, so this does not wait for their
     * results.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.Load -> load()
            UiIntent.CheckCoachMarking -> {
                checkCoachMarking()
            }

            is UiIntent.ChangeDeliveryType -> {
                onChangeDeliveryType(intent.type)
            }

            is UiIntent.SearchAddress -> {
                emitAddress(intent.address)
            }

            is UiIntent.OnFavorite -> {
                onDeleteFavorite(intent.address)
            }

            // The list is reset to favorites right away. The emitted "" resets it again after the
            // debounce. If the text was already "", the flow does not re-emit, and only this
            // direct reset applies.
            UiIntent.ClearList -> {
                emitAddress("")
                searchJob?.cancel()
                // clean list and return just the favorite addresses
                setState { copy(addressList = favoriteAddresses.toFavoriteAddress(userAddress)) }
            }

            UiIntent.OnLocateMe -> {
                dispatchAction(UiAction.NavigateToAddressDetail(null))
            }

            UiIntent.EnableTextSearch -> {
                dispatchAction(UiAction.EnableEditSearch(true))
            }

            is UiIntent.ItemClicked -> {
                navigateToAddressDetail(intent.item)
            }
        }
    }

    /**
     * The steps run in sequence: the permission check comes before choosing userAddress, and
     * favorites are loaded last. The list is therefore built with the final userAddress.
     */
    private fun load() {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_DELIVERY_ADDRESS,
                fillNavEcoScreenEvent(getUser, getDeliveryState)
            )

            val locationPermitted = permissionsRequester.checkPermissions(Permissions.location)
            // This does not wait: the toggle loads in its own coroutine, so its state may arrive
            // after isLoading is already false.
            setupDeliveryTypeToggle()
            userAddress = if (locationPermitted) {
                getAddressByLocation()
            } else {
                // This takes the first emission of the ecommerce state and its success value's
                // delivery address. If the flow ends empty or the result is a failure, an empty
                // Address() is used.
                getDeliveryState().firstOrNull()?.getOrNull()?.deliveryAddress ?: Address()
            }

            // A failed request shows an error but does not stop Load. configuration becomes null
            // and the rest continues.
            getEcommerceConfiguration().also { result ->
                if (result.isLeft()) {
                    dispatchAction(UiAction.ShowConfigurationRequestError)
                }

                configuration = result.getOrNull()
                // A missing or blank key sends no SetupGooglePlaces action.
                configuration?.googleMapsApiKeyAndroidDelivery
                    ?.takeIf { it.isNotBlank() }?.let {
                        dispatchAction(UiAction.SetupGooglePlaces(it))
                    }
            }

            // If the user cannot be fetched or has no favorites, the list is empty.
            favoriteAddresses = getUser().getOrNull()?.favoriteAddresses?.map { it.toAddress() }
                ?: emptyList()

            // The list is published before the loading flag is cleared, so the view never shows
            // loading over an empty list it then replaces.
            setState { copy(addressList = favoriteAddresses.toFavoriteAddress(userAddress)) }
            setState { copy(isLoading = false) }
        }
    }

    /**
     * Returns the Job so the collector in init can keep it and cancel it. If the prediction
     * request fails, the list holds only favorites. For example, 3 predictions and 2 favorites
     * give 5 items with the predictions first.
     */
    internal fun searchAddress(address: String): Job = viewModelScope.launch {
        // One search analytics event is sent for each debounced text, before the prediction
        // request.
        sendSearchAddressAnalytics(address)

        val addressList = (findPredictionDirections(address, userAddress?.location)
            .getOrNull() ?: emptyList()).toPredictedAddress() +
            favoriteAddresses.toFavoriteAddress(userAddress)

        setState { copy(addressList = addressList) }
    }

    /**
     * A favorite goes to the completeness check. A prediction is expanded with fetchPlace into a
     * full place. Any other item, or a failed fetch, opens the detail screen empty.
     */
    private fun navigateToAddressDetail(item: AddressSearched): Job = viewModelScope.launch {
        if (item is FavoriteAddress) {
            onClickFavoriteItem(item)
        } else {
            val fullAdress = (item as? PredictedAddress)?.let {
                fetchPlace(it.toAutocompletePredicted()).getOrNull()
            }

            if (fullAdress != null) {
                dispatchAction(
                    UiAction.NavigateToAddressDetail(
                        fullAdress.toParcel()
                    )
                )
            } else {
                dispatchAction(UiAction.NavigateToAddressDetail(null))
            }

        }
    }

    /**
     * When isDirectionCompleted returns true, this navigates with a parcel built from the address
     * and userAddress's location. When it returns false, it asks for confirmation and then saves.
     */
    internal fun onClickFavoriteItem(item: FavoriteAddress) {
        val address = item.toAddress()
        if (isDirectionCompleted(address)) {
            dispatchAction(
                UiAction.NavigateToAddressDetail(
                    address.toParcelDirection(userAddress?.location)
                )
            )
        } else {
            showConfirmAddressAlert(address)
        }
    }

    // True when the neighborhood (if shown) is blank, or when both number and special instructions are blank
    private fun isDirectionCompleted(address: Address): Boolean {
        // This rule applies only when configuration has loaded and hideNeighborhood is false. With
        // a null configuration, `?.not()` yields null and orFalse gives false. Example: a shown
        // neighborhood that is blank returns true whatever the number is.
        if (configuration?.hideNeighborhood?.not().orFalse() && address.neighborhood.isNullOrBlank()) {
            return true
        }
        // Example: number "12" with blank instructions returns false, which leads to the confirm
        // dialog.
        return address.number.isNullOrBlank() && address.specialInstructions.isNullOrBlank()
    }

    /**
     * The dialog shows the built message and the address complement. Accepting runs
     * saveFavoriteAndGoBack from a new coroutine.
     */
    private fun showConfirmAddressAlert(address: Address) {
        dispatchAction(
            UiAction.ShowConfirmAddressDialog(
                config = ConfirmAddressDialogConfig(
                    address.buildConfirmAlertMessage(),
                    address.complement
                ),
                onAccept = {
                    viewModelScope.launch {
                        saveFavoriteAndGoBack(address)
                    }
                })
        )
    }

    /**
     * Success closes the screen with GoToBack. Failure shows ShowSaveAddressError. In both cases
     * favoriteAddresses and the list stay as they were.
     */
    internal fun saveFavoriteAndGoBack(address: Address): Job = viewModelScope.launch {
        saveAddressInRoom(address).also {
            if (it.isRight()) {
                dispatchAction(UiAction.GoToBack)
            } else {
                dispatchAction(UiAction.ShowSaveAddressError)
            }
        }
    }

    /**
     * Three analytics events are sent in order: one for the toggle, one for the search, and one
     * for the product list of the chosen type. The type itself changes only in the SetCartEmpty
     * callback.
     */
    private fun onChangeDeliveryType(type: DeliveryType) {
        viewModelScope.launch {
            analyticsManager.sendFirebaseEcommerceEvents(
                event = when (type) {
                    DeliveryType.PickUp -> FirebaseAnalyticsEvents.ToogleMop
                    DeliveryType.Delivery -> FirebaseAnalyticsEvents.ToogleDlv
                },
                data = FirebaseAnalyticsData(deliveryType = type.toAnalyticsDeliveryType())
            )
            // The second argument is passed as null, and the params are built from the chosen
            // type.
            analyticsManager.trackFAEvent(
                FacebookDataEvents(
                    event = FacebookSDKEvent.EVENT_NAME_SEARCHED
                ),
                null,
                getFacebookEcommerceHomeParams(type)
            )
            analyticsManager.trackFAEvent(
                event = when (type) {
                    DeliveryType.PickUp -> FacebookDataEvents(
                        event = FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_LIST_MOP
                    )

                    DeliveryType.Delivery -> FacebookDataEvents(
                        event = FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_LIST_DELIVERY
                    )
                }
            )
            // Inside one coroutine, GoToSelection is dispatched only after setDeliveryType
            // returns, so the next screen sees the new type.
            dispatchAction(
                UiAction.SetCartEmpty(endCallback = {
                    viewModelScope.launch {
                        setDeliveryType(type)
                        dispatchAction(UiAction.GoToSelection(type))
                    }
                })
            )
        }
    }

    /**
     * The dialog text comes from string resources. Only confirming deletes; cancelling uses the
     * default no-op.
     */
    private fun onDeleteFavorite(address: FavoriteAddress) {
        dispatchAction(
            UiAction.ShowDeleteAddressDialog(
                config = InformationAlert.Configuration(
                    message = stringsProvider(R.string.ecommerce_remove_favorite_address_message),
                    confirmConfig = InformationAlert.ConfirmConfiguration(
                        text = stringsProvider(R.string.alert_error_middleware_ko)
                    ),
                    cancelConfig = InformationAlert.CancelConfiguration.Show(text = stringsProvider(R.string.alert_dialog_button_cancel))
                ),
                onConfirm = {
                    deleteFavorite(address)
                }
            )
        )
    }

    /**
     * On success, the use case's returned list replaces both the cache and the shown list. A
     * failure or a null list leaves both unchanged, with no message.
     */
    private fun deleteFavorite(address: FavoriteAddress): Job = viewModelScope.launch {
        deleteFavoriteAddress(address.toAddress()).apply {
            if (isRight()) {
                val addressList = getOrNull()
                if (addressList != null) {
                    favoriteAddresses = addressList
                    setState { copy(addressList = addressList.toFavoriteAddress(userAddress)) }
                }
            }
        }
    }

    /**
     * Although marked suspend, this launches in viewModelScope and returns at once. A failed
     * country configuration passes null to toDeliveryTypeToggleUi.
     */
    private suspend fun setupDeliveryTypeToggle() {
        viewModelScope.launch {
            val toggleSetup = getCountryConfiguration()
                .getOrNull().toDeliveryTypeToggleUi()
            setState { copy(deliveryToggleSetup = toggleSetup) }
        }
    }

    // Latest search text, collected with a debounce in init
    private val addressState = MutableStateFlow("")
    // The running prediction search; a newer text or a cleared list cancels it, so stale results
    // never overwrite newer ones.
    private var searchJob: Job? = null

    /**
     * MutableStateFlow ignores a value equal to the current one, so sending the same text twice
     * starts no new search.
     */
    private fun emitAddress(address: String): Job = viewModelScope.launch {
        addressState.emit(address)
    }

    private fun sendSearchAddressAnalytics(text: String) {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseSDKEvent.SEARCH,
            data = FirebaseAnalyticsData(searchTerm = text)
        )
    }

    /**
     * The preference flag is cleared before showing, so the coach marks appear at most once while
     * the stored flag stays false. The screen event runs in its own coroutine, and the action is
     * dispatched without waiting for it.
     */
    private fun checkCoachMarking() {
        with(deliveryPreferencesHandler) {
            if (showCoachMarking) {
                showCoachMarking = false
                viewModelScope.launch {
                    analyticsManager.setGAScreenEvent(
                        EcommerceTagAnalytics.NAV_ECO_COACHMARKING,
                        fillNavEcoScreenEvent(getUser, getDeliveryState)
                    )
                }
                dispatchAction(UiAction.ShowCoachMarking)
            }
        }
    }

    /**
     * Only text that stays unchanged for 500 ms reaches the collector. Quickly typing "abc" causes
     * one search for "abc", not three.
     */
    init {
        viewModelScope.launch {
            addressState.debounce(500).collect {
                // Cancelling before either branch stops an older search from overwriting the newer
                // list or the favorites.
                searchJob?.cancel()
                if (it.isEmpty()) {
                    setState { copy(addressList = favoriteAddresses.toFavoriteAddress(userAddress)) }
                } else {
                    searchJob = searchAddress(it)
                }
            }
        }
    }

}
