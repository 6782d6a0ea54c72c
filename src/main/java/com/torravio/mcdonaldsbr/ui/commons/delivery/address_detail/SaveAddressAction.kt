/*
 * Saves a new address through the view model inside its viewModelScope, then reports the result as
 * a UI action. A failure emits ShowSaveAddressError. A success sends restaurant and confirm
 * analytics, then OnConfirm.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.location_domain.Address
import kotlinx.coroutines.launch

internal class SaveAddressAction(
    private val viewModel: AddressDetailBaseViewModel,
    private val newAddress: Address,
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.saveAddressInRoom(newAddress).fold(
                ifLeft = {
                    viewModel.sendAction(AddressDetailBaseViewContract.UiAction.ShowSaveAddressError)
                },
                ifRight = {
                    viewModel.apply {
                        sendSelectedRestaurantAnalytics()
                        sendConfirmAddressAnalytics()
                        sendAction(AddressDetailBaseViewContract.UiAction.OnConfirm)
                    }
                }
            )
            // This runs after both fold branches, so ResetSaveAddressState is applied whether the
            // save failed or succeeded.
            viewModel.updateState(ResetSaveAddressState)
        }
    }
}
