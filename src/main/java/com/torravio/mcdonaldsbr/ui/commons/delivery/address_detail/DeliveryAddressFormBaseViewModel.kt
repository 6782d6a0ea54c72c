/*
 * Runs a delivery-address form. It reads an optional city from saved state under "args", keeps the
 * typed street, and enables the button only while that street is not blank. LoadCities fills city
 * and state and starts loading the delivery-type toggle. OnCheckAddress sends city, street and
 * complement to the Colombian address sanitizer, then dispatches either a confirm-address
 * navigation or a search-error action. The street lives in a plain field rather than in UiState,
 * so it is sent only if SetStreetCity arrives before OnCheckAddress.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggleUi
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.toDeliveryTypeToggleUi
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelAddress
import com.norvevex.mcdonalds.location_domain.country.ColombiaCity
import com.norvevex.mcdonalds.location_ui.mappers.ParcelColombiaCity
import com.norvevex.mcdonalds.location_ui.mappers.toDomain
import com.norvevex.mcdonalds.location_ui.mappers.toParcel
import com.norvevex.mcdonalds.location_usecases.lookup.SanitizeColombiaAddressUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DeliveryAddressFormBaseViewModel @Inject constructor(
        private val sanitizeColombiaAddress: SanitizeColombiaAddressUseCase,
        private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
        internal val stringsProvider: StringsProvider,
        savedStateHandle: SavedStateHandle,
    ) : BaseViewModelWithActions<DeliveryAddressFormBaseViewModel.UiState, DeliveryAddressFormBaseViewModel.UiIntent, DeliveryAddressFormBaseViewModel.UiAction>() {

    sealed class UiAction {
        class GoToSelection(val type: DeliveryType) : UiAction()
        class GoToConfirmAddress(val args: ParcelAddress) : UiAction()
        data object ShowAddressSearchError : UiAction()
        data object SetCartEmpty : UiAction()
        data class ClearCache(val endCallback: () -> Unit) : UiAction()
    }

    sealed class UiIntent {
        data object LoadCities : UiIntent()
        data class SetStreetCity(val street: String) : UiIntent()
        data class OnCheckAddress(val complement: String) : UiIntent()
    }

    data class UiState(
        val isLoading: Boolean = false,
        val city: String? = null,
        val state: String? = null,
        val cityError: String? = null,
        val buttonEnabled: Boolean = false,
        val deliveryTypeToggleSetup: DeliveryTypeToggleUi = DeliveryTypeToggleUi(),
        val ecommerceState: EcommerceState = EcommerceState()
    )


    override val initialViewState = UiState()

    /**
     * Null when no city was passed. Then city and state stay null, and checking the address only
     * sets cityError.
     */
    internal val args: ParcelColombiaCity? = savedStateHandle.get<ParcelColombiaCity>("args")
    /**
     * Null until the first SetStreetCity. checkFields turns null into an empty street.
     */
    private var savedStreet: String? = null

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.LoadCities -> loadCities()
            is UiIntent.OnCheckAddress -> checkFields(intent.complement)
            is UiIntent.SetStreetCity -> checkStreetIsBlank(intent.street)
        }
    }

    private suspend fun loadCities() {
        setupDeliveryTypeToggle()
        setState {
            copy(
                city = args?.city,
                state = args?.state,
            )
        }
        // Recomputes the button from any street already stored, so repeating LoadCities keeps
        // buttonEnabled consistent.
        checkStateButton()
    }

    /**
     * Launched in viewModelScope, so checkFields returns at once. isLoading stays true only while
     * the sanitizer call is pending, and each branch clears it before dispatching, so the screen
     * reacts to an action with loading already off.
     */
    private fun checkColombiaAddress(city: ColombiaCity, street: String, complement: String) {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            val result = sanitizeColombiaAddress(city, street, complement)
            when (result) {
                is Either.Left -> {
                    setState { copy(isLoading = false) }
                    dispatchAction(UiAction.ShowAddressSearchError)
                }

                is Either.Right -> {
                    setState { copy(isLoading = false) }
                    // On success the sanitized address is mapped to ParcelAddress so it can be
                    // passed to the confirm screen.
                    dispatchAction(UiAction.GoToConfirmAddress(result.value.toParcel()))
                }
            }
        }
    }

    private fun checkFields(complement: String) {
        // Without a selected city the address cannot be checked, so flag the city field instead
        args?.let {
            // cityError is not cleared here, so an earlier error message stays in the state after
            // a city becomes available.
            checkColombiaAddress(it.toDomain(), savedStreet.orEmpty(), complement)
        } ?: run {
            setState {
                copy(
                    cityError = stringsProvider(R.string.error_required_field)
                )
            }
        }
    }

    /**
     * Stores the street and refreshes the button. For example, "  " gives buttonEnabled false, and
     * "Calle 10" gives true.
     */
    private fun checkStreetIsBlank(street: String) {
        savedStreet = street
        checkStateButton()
    }

    private fun checkStateButton() {
        setState {
            copy(buttonEnabled = !savedStreet.isNullOrBlank())
        }
    }

    // Loads the toggle setup in the background; the caller does not wait for it
    private suspend fun setupDeliveryTypeToggle() {
        // Because this is launched separately, the toggle setup may reach the state after
        // loadCities has already copied city and state.
        viewModelScope.launch {
            val toggleSetup = getDeliveryTypeToggleUi()
            setState { copy(deliveryTypeToggleSetup = toggleSetup) }
        }
    }

    private suspend fun getDeliveryTypeToggleUi(): DeliveryTypeToggleUi {
        // A failed configuration result becomes null through getOrNull, and toDeliveryTypeToggleUi
        // is then called on that nullable value.
        return getCountryConfiguration()
            .getOrNull()
            .toDeliveryTypeToggleUi()
    }
}
