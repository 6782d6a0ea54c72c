/*
 * Drives the delivery address screen: it resolves a starting address, sets up the places API key,
 * runs autocomplete searches on typed text and turns a chosen prediction into navigation. Intents
 * arrive through manageIntent, which mostly hands off to methods that launch their own coroutines
 * in viewModelScope, so it returns before their work ends. Typed text goes into addressState and
 * is picked up by the debounced collector started in init, which starts searchAddress. The address
 * resolved by load is read there, so searches made before load finishes pass a null location.
 * Results reach the screen through setState, and one-off effects go out through dispatchAction.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address

import androidx.lifecycle.viewModelScope
import arrow.core.getOrHandle
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.norvevex.mcdonalds.location_domain.Address
import com.torravio.domain.delivery.DeliveryType
import com.norvevex.mcdonalds.location_domain.places.AutocompletePredicted
import com.norvevex.mcdonalds.location_ui.mappers.toParcel
import com.norvevex.mcdonalds.location_usecases.address.FetchPlaceUseCase
import com.torravio.mcdonaldsbr.extensions.orEmpty
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.handlers.preferences.DeliveryPreferencesHandler
import com.torravio.mcdonaldsbr.model.parcelize.ParcelDirectionPredicted
import com.torravio.mcdonaldsbr.providers.Permissions
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase
import com.torravio.usecases.delivery.address.GetAddressByLocationUseCase
import com.torravio.usecases.location.FindPredictionDirectionsUseCase
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
class DeliveryAddressViewModel @Inject constructor(
    private val getAddressByLocation: GetAddressByLocationUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val getDeliveryState: GetDeliveryStateUseCase,
    private val setDeliveryType: SetDeliveryTypeUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val deliveryPreferencesHandler: DeliveryPreferencesHandler,
    private val analyticsManager: AnalyticsManager,
    private val findPredictionDirections: FindPredictionDirectionsUseCase,
    private val fetchPlace: FetchPlaceUseCase
) : BaseViewModelWithActions<DeliveryAddressViewModel.UiState, DeliveryAddressViewModel.UiIntent, DeliveryAddressViewModel.UiAction>() {

    /**
     * Starts not loading, with an empty prediction list.
     */
    override val initialViewState = UiState()

    sealed class UiIntent {
        object Load : UiIntent()
        data class ChangeDeliveryType(val type: DeliveryType) : UiIntent()
        object CheckCoachMarking : UiIntent()
        data class SearchAddress(val address: String) : UiIntent()
        object ClearList : UiIntent()
        data class ItemClicked(val item: AutocompletePredicted?) : UiIntent()
    }

    data class UiState(
        val isLoading: Boolean = false,
        val addressList: List<AutocompletePredicted> = listOf()
    )

    sealed class UiAction {
        class ShowAddressConfirmationAlert(
            val address: Address,
            val onConfirm: () -> Unit
        ) : UiAction()

        class GoToSelection(val type: DeliveryType) : UiAction()
        object ShowCoachMarking : UiAction()
        /**
         * Dispatched by load even when the configuration request failed, and then it carries an
         * empty key.
         */
        data class SetupGooglePlaces(val apikey: String) : UiAction()
        class NavigateToAddressDetail(
            val direction: ParcelDirectionPredicted?
        ) : UiAction()
        object ShowConfigurationRequestError : UiAction()

    }

    /**
     * Starting address set by load. It is null until then, and afterwards never null, because load
     * falls back to an empty Address().
     */
    private var address: Address? = null
    /**
     * Holds the latest typed text. As a StateFlow it skips a value equal to the current one, so
     * retyping identical text starts no new search. Its initial empty string fails the length
     * check, so no search runs at start.
     */
    private val addressState = MutableStateFlow("")
    // The running prediction search; a newer one cancels it, so stale results never overwrite
    // newer ones.
    private var searchJob: Job? = null

    init {
        // Searches once typing pauses and the text has at least 3 characters
        viewModelScope.launch {
            // debounce(500) waits for 500 ms without a new value. Typing a, ab and abc within that
            // window lets only abc through, and abc passes the 3-character check.
            addressState.debounce(500)
                .collect { searchText: String ->
                    if (searchText.length >= 3) {
                        searchJob?.cancel()
                        searchJob = searchAddress(searchText)
                    }
                }
        }
    }

    private fun load() {
        viewModelScope.launch {
            // isLoading stays true until the configuration step below has finished, including when
            // that step fails.
            setState { copy(isLoading = true) }

            analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_DELIVERY_ADDRESS)

            val hasLocationPermission = permissionsRequester.checkPermissions(Permissions.location)

            // With permission, the address of the current location is used. Otherwise the first
            // stored delivery state is read. A missing state, a failed result or no delivery
            // address all yield an empty Address().
            address = when (hasLocationPermission) {
                true -> getAddressByLocation()
                false -> getDeliveryState().firstOrNull()?.orNull()?.deliveryAddress
            } ?: Address()

            // A failed request dispatches the error action and yields null, so apikey below
            // becomes an empty string.
            val config = getEcommerceConfiguration().getOrHandle {
                dispatchAction(UiAction.ShowConfigurationRequestError)
                null
            }
            val apikey = config?.googleMapsApiKeyAndroidDelivery.orEmpty()

            dispatchAction(UiAction.SetupGooglePlaces(apikey))
            setState {
                copy(
                    isLoading = false
                )
            }
        }
    }

    /**
     * Most branches only launch work in coroutines inside the called methods, so this returns
     * without waiting for that work to end.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.Load -> load()
            is UiIntent.ChangeDeliveryType -> onChangeDeliveryType(intent.type)
            is UiIntent.CheckCoachMarking -> checkCoachMarking()
            is UiIntent.SearchAddress -> emitAddress(intent.address)
            UiIntent.ClearList -> {
                // The empty string replaces any text still waiting in the debounce, and at under 3
                // characters it starts no search. The running search is then cancelled so it
                // cannot refill the list.
                emitAddress("")
                searchJob?.cancel()
                setState {
                    copy(
                        addressList = emptyList()
                    )
                }
            }
            is UiIntent.ItemClicked -> navigateToAddressDetail(intent.item)
        }
    }

    private fun navigateToAddressDetail(item: AutocompletePredicted?) = viewModelScope.launch {
        // The predicted item is looked up as a place, which gives the direction with its point.
        val newDir = item?.let { fetchPlace(it).getOrNull()?.toParcel() }
        // When the item is null or the place lookup fails, navigation still happens, with a null
        // direction.
        dispatchAction(UiAction.NavigateToAddressDetail(newDir))
    }

    private fun emitAddress(address: String) = viewModelScope.launch {
        // Emitting into a MutableStateFlow does not suspend, because it only replaces the current
        // value.
        addressState.emit(address)
    }

    /**
     * Each search starts a separate coroutine, and setState happens whenever it finishes. The
     * previous search is cancelled before a new one starts, so older results do not overwrite newer ones.
     */
    private fun searchAddress(address: String) = viewModelScope.launch {
        val result = findPredictionDirections(address, this@DeliveryAddressViewModel.address?.location)
            .getOrHandle {
                // A failed search shows an empty list rather than keeping the earlier predictions.
                emptyList<AutocompletePredicted>()
            }

        setState {
            copy(
                addressList = result
            )
        }
    }

    private fun checkCoachMarking() {
        // The flag is cleared before the action is dispatched, so later checks skip the coach mark
        // while the flag stays false.
        if (deliveryPreferencesHandler.showCoachMarking) {
            deliveryPreferencesHandler.showCoachMarking = false
            analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_COACHMARKING)
            dispatchAction(UiAction.ShowCoachMarking)
        }
    }

    private fun onChangeDeliveryType(type: DeliveryType) {
        viewModelScope.launch {
            // Navigation is dispatched only after setDeliveryType has returned.
            setDeliveryType(type)
            dispatchAction(UiAction.GoToSelection(type))
        }
    }

}
