/*
 * State reducer returning a copy of UiState in which only deliveryToggleSetup is replaced, by the
 * toggle setup captured at construction.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection

import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggleUi

internal class DeliveryTypeToggleUpdate(
    private val toggleSetup: DeliveryTypeToggleUi,
) : (DeliveryAddressWithHeaderViewModel.UiState) -> DeliveryAddressWithHeaderViewModel.UiState {

    override fun invoke(state: DeliveryAddressWithHeaderViewModel.UiState): DeliveryAddressWithHeaderViewModel.UiState =
        state.copy(deliveryToggleSetup = toggleSetup)

}
