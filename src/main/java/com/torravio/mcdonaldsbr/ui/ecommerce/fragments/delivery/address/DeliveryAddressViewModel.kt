/*
 * A Hilt view model drives the delivery address picker, turning UI intents into state updates and
 * one-shot actions. Loading gathers the user's location or stored delivery address, the delivery
 * toggle setup, a maps API key and the user's favorite addresses, and shows the favorites as the
 * first list. Typed text passes through a debounced state flow and, once long enough, becomes a
 * prediction search whose results are listed ahead of the favorites. Picking a prediction resolves
 * the place and opens address detail, while picking a favorite saves it and goes home. Load fills
 * userAddress and favoriteAddresses, which later searches and list rebuilds read, so it should run
 * first.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import arrow.core.getOrHandle
import com.torravio.data.analytics.AnalyticsManager
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.domain.analitycs.FirebaseAnalyticsData
import com.torravio.domain.analitycs.FirebaseAnalyticsEvents
import com.torravio.domain.data_extensions.toDeliveryMethod
import com.torravio.domain.delivery.Address
import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.analytics.fillNavEcoScreenEvent
import com.torravio.mcdonaldsbr.handlers.preferences.DeliveryPreferencesHandler
import com.torravio.mcdonaldsbr.model.parcelize.ParcelDirectionPredicted
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.providers.Permissions
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggleUi
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.InformationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.toDeliveryTypeToggleUi
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase
import com.torravio.usecases.delivery.address.GetAddressByLocationUseCase
import com.torravio.usecases.delivery.address.SaveAddressInRoomUseCase
import com.torravio.usecases.favourites.DeleteFavoriteAddressUseCase
import com.torravio.usecases.location.FetchPlaceUseCase
import com.torravio.usecases.location.FindPredictionDirectionsUseCase
import com.torravio.usecases.user.RetrieveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class DeliveryAddressViewModel @Inject constructor(
    private val getAddressByLocation: GetAddressByLocationUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val getDeliveryState: GetDeliveryStateUseCase,
    private val setDeliveryType: SetDeliveryTypeUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val deliveryPreferencesHandler: DeliveryPreferencesHandler,
    private val analyticsManager: AnalyticsManager,
    private val findPredictionDirections: FindPredictionDirectionsUseCase,
    private val fetchPlace: FetchPlaceUseCase,
    private val getUser: RetrieveUserUseCase,
    private val saveAddressInRoom: SaveAddressInRoomUseCase,
    private val deleteFavoriteAddress: DeleteFavoriteAddressUseCase,
    private val stringsProvider: StringsProvider
) : BaseViewModelWithActions<DeliveryAddressViewModel.UiState, DeliveryAddressViewModel.UiIntent, DeliveryAddressViewModel.UiAction>() {

    override val initialViewState: UiState = UiState()

    /**
     * Replaced by load and by each successful delete; every rebuilt list ends with these entries.
     */
    private var favoriteAddresses: List<Address> = emptyList()
    /**
     * Stays null until load sets it; its location biases prediction searches and it is passed into
     * every favorites-to-list conversion.
     */
    private var userAddress: Address? = null
    /**
     * Holds the latest typed text; as a StateFlow it ignores a value equal to the current one, so
     * re-sending the same text triggers nothing new.
     */
    private val addressState: MutableStateFlow<String> = MutableStateFlow("")

    init {
        // Searches once typing pauses and the text has at least 3 characters
        viewModelScope.launch {
            // Only text that stays unchanged for 500 ms reaches collect, e.g. typing "rua" then
            // "ruas" 300 ms later searches only "ruas".
            addressState
                .debounce(timeoutMillis = 500)
                .collect { address ->
                    if (address.length >= 3) {
                        // searchAddress starts its own coroutine, so collecting continues without
                        // waiting for the search to finish.
                        searchAddress(address)
                    }
                }
        }
    }

    /**
     * addressList mixes predicted and favorite entries in one list.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val deliveryToggleSetup: DeliveryTypeToggleUi = DeliveryTypeToggleUi(),
        val addressList: List<AddressSearched> = emptyList(),
    )

    sealed class UiIntent {
        object Load : UiIntent()
        data class ChangeDeliveryType(val type: DeliveryType) : UiIntent()
        object CheckCoachMarking : UiIntent()
        data class SearchAddress(val address: String) : UiIntent()
        object ClearList : UiIntent()
        data class ItemClicked(val item: AddressSearched) : UiIntent()
        class OnFavorite(val address: FavoriteAddress) : UiIntent()
        object OnLocateMe : UiIntent()
        object EnableTextSearch : UiIntent()
    }

    sealed class UiAction {
        object ShowCoachMarking : UiAction()
        class GoToSelection(val type: DeliveryType) : UiAction()
        data class SetupGooglePlaces(val apikey: String) : UiAction()
        /**
         * A null direction is sent both for locate-me and when fetching a predicted place fails.
         */
        class NavigateToAddressDetail(val direction: ParcelDirectionPredicted?) : UiAction()
        object ShowConfigurationRequestError : UiAction()
        object GoToHome : UiAction()
        object ShowSaveAddressError : UiAction()
        data class ShowConfirmationAlert(
            val config: InformationAlert.Configuration,
            val onConfirm: () -> Unit = {},
            val onCancel: () -> Unit = {}
        ) : UiAction()

        data class EnableEditSearch(val enabled: Boolean) : UiAction()
    }

    override suspend fun manageIntent(intent: UiIntent) {

        when (intent) {
            is UiIntent.Load -> load()
            is UiIntent.CheckCoachMarking -> checkCoachMarking()
            is UiIntent.ChangeDeliveryType -> onChangeDeliveryType(intent.type)
            is UiIntent.SearchAddress -> emitAddress(intent.address)
            is UiIntent.ClearList -> {
                // Empty text is under three characters, so the debounced collector runs no search;
                // the list is reset to favorites directly on the next line.
                emitAddress("")
                setState { copy(addressList = favoriteAddresses.toFavoriteAddress(userAddress)) }
            }
            is UiIntent.ItemClicked -> navigateToAddressDetail(intent.item)
            is UiIntent.OnLocateMe -> dispatchAction(UiAction.NavigateToAddressDetail(null))
            is UiIntent.OnFavorite -> onDeleteFavorite(intent.address)
            is UiIntent.EnableTextSearch -> dispatchAction(UiAction.EnableEditSearch(enabled = true))
        }
    }

    /**
     * Runs in its own coroutine; isLoading stays true until every step below has finished.
     */
    private fun load() {
        viewModelScope.launch {
            setState { copy(isLoading = true) }

            analyticsManager.setGAScreenEvent(
                screen = EcommerceTagAnalytics.NAV_ECO_DELIVERY_ADDRESS,
                analyticsMapParams = fillNavEcoScreenEvent(getUser, getDeliveryState)
            )

            // The permission result decides where userAddress comes from.
            val userHasPermission = permissionsRequester.checkPermissions(Permissions.location)

            // The toggle setup runs in a separate coroutine, so its state may arrive after
            // isLoading is already false.
            setupDeliveryTypeToggle()

            // The Address() fallback belongs to the else branch only: without permission, a
            // missing delivery state or address gives an empty Address, while with permission the
            // result of getAddressByLocation is used as is.
            userAddress =
                if (userHasPermission) getAddressByLocation() else getDeliveryState().firstOrNull()?.orNull()?.deliveryAddress
                    ?: Address()

            // On failure an error action is sent and null is passed on, so the key step is
            // skipped; a null or blank key also sends no SetupGooglePlaces.
            getEcommerceConfiguration()
                .getOrHandle {
                    dispatchAction(UiAction.ShowConfigurationRequestError)
                    null
                }.apply {
                    this?.googleMapsApiKeyAndroidDelivery?.let {
                        if (it.isNotBlank()) {
                            dispatchAction(UiAction.SetupGooglePlaces(apikey = it))
                        }
                    }
                }
            // A failed user lookup or a null favorites list both leave favoriteAddresses empty.
            getUser()
                .orNull()
                ?.favoriteAddresses
                .also {
                    favoriteAddresses = it ?: emptyList()
                }
            setState { copy(addressList = favoriteAddresses.toFavoriteAddress(userAddress)) }


            setState { copy(isLoading = false) }
        }
    }

    private suspend fun setupDeliveryTypeToggle() {
        viewModelScope.launch {
            val viewState = getCountryConfiguration().orNull().toDeliveryTypeToggleUi()
            setState { copy(deliveryToggleSetup = viewState) }
        }
    }

    /**
     * Predictions must be resolved through fetchPlace before navigating, while favorites are saved
     * and lead home instead.
     */
    private fun navigateToAddressDetail(item: AddressSearched): Job =
        viewModelScope.launch {
            when (item) {
                is PredictedAddress -> {
                    // apply runs even when fetching fails or yields null, so navigation still
                    // happens with a null direction.
                    fetchPlace(item.toAutocompletePredicted()).orNull()?.toParcel().apply {
                        dispatchAction(UiAction.NavigateToAddressDetail(this))
                    }
                }

                is FavoriteAddress -> onClickFavoriteItem(item)
            }
        }

    /**
     * A successful save (Right) goes home; any failure shows the save error and stays on this
     * screen.
     */
    private fun onClickFavoriteItem(item: FavoriteAddress): Job =
        viewModelScope.launch {
            val address: Address = item.toAddress()
            val result = saveAddressInRoom(address)
            if (result.isRight()) {
                dispatchAction(UiAction.GoToHome)
            } else {
                dispatchAction(UiAction.ShowSaveAddressError)
            }
        }

    /**
     * Emitting into a StateFlow does not suspend; the debounce in init decides whether a search
     * follows.
     */
    private fun emitAddress(address: String): Job =
        viewModelScope.launch {
            addressState.emit(address)
        }

    /**
     * A failed or null prediction result becomes an empty list, so the favorites are still shown.
     * For example, four predictions and two favorites give six entries, predictions first.
     */
    private fun searchAddress(address: String): Job =
        viewModelScope.launch {
            findPredictionDirections(
                address,
                userAddress?.location
            )
                .orNull()
                .orEmpty()
                .toPredictedAddress()
                .plus(favoriteAddresses.toFavoriteAddress(userAddress))
                .apply {
                    setState { copy(addressList = this@apply) }
                }
        }

    /**
     * The flag is cleared before the action is sent, so the coach marks show only while the stored
     * preference is still true.
     */
    private fun checkCoachMarking() {
        if (deliveryPreferencesHandler.showCoachMarking) {
            deliveryPreferencesHandler.showCoachMarking = false

            // The analytics event is sent in the background, while ShowCoachMarking is dispatched
            // right away without waiting for it.
            viewModelScope.launch {
                analyticsManager.setGAScreenEvent(
                    screen = EcommerceTagAnalytics.NAV_ECO_COACHMARKING,
                    analyticsMapParams = fillNavEcoScreenEvent(getUser, getDeliveryState)
                )
            }

            dispatchAction(UiAction.ShowCoachMarking)
        }
    }

    /**
     * The Firebase event is chosen by delivery type; a missing user only leaves mcid and country
     * null.
     */
    private fun onChangeDeliveryType(type: DeliveryType) {
        viewModelScope.launch {
            val user = getUser().orNull()

            analyticsManager.sendFirebaseEcommerceEvents(
                event = when (type) {
                    DeliveryType.PickUp -> FirebaseAnalyticsEvents.ToogleMop
                    DeliveryType.Delivery -> FirebaseAnalyticsEvents.ToogleDlv
                },
                data =
                FirebaseAnalyticsData(
                    mcid = user?.mcId,
                    country = user?.country,
                    ecommerceOrderType = type.toDeliveryMethod(),
                    sectionOfApplication = "menu"
                )
            )

            // GoToSelection is dispatched only after setDeliveryType returns, so the next screen
            // follows the stored type.
            setDeliveryType(type)
            dispatchAction(UiAction.GoToSelection(type))
        }
    }

    /**
     * Nothing is deleted here; deletion runs only if the alert's confirm callback fires, and
     * cancel uses the default no-op.
     */
    private fun onDeleteFavorite(address: FavoriteAddress) {
        val alertTitle = stringsProvider.invoke(id = R.string.ecommerce_remove_favorite_address_message)
        dispatchAction(
            UiAction.ShowConfirmationAlert(
                config = InformationAlert.Configuration(
                    title = alertTitle,
                    confirmConfig = InformationAlert.ConfirmConfiguration(
                        text = stringsProvider.invoke(R.string.alert_dialog_button_accept)
                    ),
                    cancelConfig = InformationAlert.CancelConfiguration.Show(
                        text = stringsProvider.invoke(R.string.alert_dialog_button_cancel)
                    )
                ),
                onConfirm = { deleteFavorite(address) }
            )
        )
    }

    /**
     * On Right the returned list replaces favoriteAddresses and the list is rebuilt from favorites
     * alone, dropping any shown predictions; on Left the state is left as it was and no error is
     * shown.
     */
    private fun deleteFavorite(address: FavoriteAddress): Job =
        viewModelScope.launch {
            val result = deleteFavoriteAddress(address.toAddress())
            if (result is Either.Right) {
                favoriteAddresses = result.value
                setState { copy(addressList = favoriteAddresses.toFavoriteAddress(userAddress)) }
            }
        }
}
