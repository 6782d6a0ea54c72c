/*
 * Holds the state of the confirm-address screen and seeds it from the ParcelAddress stored under
 * "args" in the SavedStateHandle, the key DeliveryAddressConfirmFragmentArgs writes. The address
 * is converted once, at construction, into a domain Address. The LoadAddress intent is routed
 * through manageIntent to fillData.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.confirm

import androidx.lifecycle.SavedStateHandle
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelAddress
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_ui.mappers.toAddress
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeliveryAddressConfirmViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<
        DeliveryAddressConfirmViewModel.UiState,
        DeliveryAddressConfirmViewModel.UiIntent,
        DeliveryAddressConfirmViewModel.UiAction>() {

    private val args = savedStateHandle.get<ParcelAddress>("args")
    /**
     * Null when no address was passed, which leaves selectedAddress null in the initial state.
     */
    private val addressArgs = args?.toAddress()
    override val initialViewState = UiState(
        selectedAddress = addressArgs
    )

    override suspend fun manageIntent(intent: UiIntent) {
        // A when over the sealed UiIntent must cover every subclass, so a new intent needs a
        // branch here.
        when (intent) {
            UiIntent.LoadAddress -> fillData()
        }
    }

    sealed class UiIntent {
        data object LoadAddress : UiIntent()
    }

    data class UiState(
        val selectedAddress: Address? = null

    )

    sealed class UiAction {

    }

    private fun fillData(){
        setState {
            copy()
        }
    }
}
