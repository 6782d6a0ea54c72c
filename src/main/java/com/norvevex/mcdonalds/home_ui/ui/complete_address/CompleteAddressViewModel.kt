/*
 * Backs an address-entry screen. It reads a city and an optional delivery type from saved-state
 * arguments and keeps the typed address and complement in UiState. On continue, it passes the
 * address through sanitizeColombiaAddress. All intents arrive through manageIntent. Load must run
 * before OnContinue so that deliveryType is resolved; otherwise it stays null and the non-pickup
 * branch is taken. A successful lookup dispatches GoToMapScreen for pickup or GoToConfirmAddress
 * otherwise, and a failed lookup dispatches ShowAddressSearchError.
 */
package com.norvevex.mcdonalds.home_ui.ui.complete_address

import androidx.lifecycle.SavedStateHandle
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressContract.UiAction
import com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressContract.UiAction.GoToConfirmAddress
import com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressContract.UiAction.GoToMapScreen
import com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressContract.UiAction.ShowAddressSearchError
import com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressContract.UiIntent
import com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressContract.UiIntent.Load
import com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressContract.UiIntent.OnAddressChanged
import com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressContract.UiIntent.OnComplementChanged
import com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressContract.UiIntent.OnContinue
import com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressContract.UiState
import com.norvevex.mcdonalds.location_ui.mappers.toDomain
import com.norvevex.mcdonalds.location_usecases.lookup.SanitizeColombiaAddressUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class CompleteAddressViewModel
@Inject
constructor(
    private val sanitizeColombiaAddress: SanitizeColombiaAddressUseCase,
    private val preferencesHandler: PreferencesHandler,
    private val getEcommerceState: GetEcommerceStateUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    // Construction fails with IllegalArgumentException when the saved state holds no "args" entry.
    private val args = requireNotNull(savedStateHandle.get<CompleteAddressArgs>("args"))

    override val initialViewState = UiState()

    // Null until load runs, and stays null if neither the args nor the ecommerce state supply a
    // type.
    private var deliveryType: DeliveryType? = null

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            Load -> load()
            is OnAddressChanged -> onAddressChanged(intent.address)
            OnContinue -> checkAddress()
            is OnComplementChanged -> onComplementChanged(intent.complement)
        }
    }

    private suspend fun load() {
        // Args take priority. The ecommerce state's first emission is read only when
        // args.deliveryType is null, and a failed or missing result leaves null.
        deliveryType = args.deliveryType ?: getEcommerceState().firstOrNull()?.getOrNull()?.type

        setState {
            copy(
                city = args.colombiaCity.city,
                state = args.colombiaCity.state,
                deliveryState = this@CompleteAddressViewModel.deliveryType
            )
        }
    }

    private fun onAddressChanged(address: String) {
        // The confirm button is enabled only for non-blank text, so an input of three spaces keeps
        // it disabled.
        setState { copy(address = address, isEnabledConfirmButton = address.isNotBlank()) }
    }

    private fun onComplementChanged(complement: String) {
        setState { copy(complement = complement) }
    }

    private suspend fun checkAddress() {
        setState { copy(isLoading = true) }
        val colombiaCity = args.colombiaCity.toDomain()
        // A null address in state is sent to the lookup as an empty string.
        sanitizeColombiaAddress(colombiaCity, state.value.address.orEmpty()).onRight { address ->
            setState { copy(isLoading = false) }
            // The user's complement is merged into the sanitized address, but only the confirm
            // path uses it; the pickup path passes just the location.
            val newAddress = address.copy(complement = state.value.complement)
            if (deliveryType == DeliveryType.PickUp) {
                dispatchAction(GoToMapScreen(address.location))
            } else {
                dispatchAction(GoToConfirmAddress(newAddress))
            }
        }.onLeft {
            // The loading flag is reset on both outcomes, so the spinner clears whichever way the
            // lookup ends.
            setState { copy(isLoading = false) }
            dispatchAction(ShowAddressSearchError)
        }
    }
}
