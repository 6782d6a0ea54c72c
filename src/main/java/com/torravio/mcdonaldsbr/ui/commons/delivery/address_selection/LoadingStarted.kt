/*
 * Singleton state reducer that sets isLoading to true on a UiState copy and keeps every other
 * field.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection

internal object LoadingStarted : (DeliveryAddressWithHeaderViewModel.UiState) -> DeliveryAddressWithHeaderViewModel.UiState {

    override fun invoke(state: DeliveryAddressWithHeaderViewModel.UiState): DeliveryAddressWithHeaderViewModel.UiState =
        state.copy(isLoading = true)

}
