/*
 * A UiState reducer that sets isRestaurantHasNotDeliveryAlertShown to false and keeps every other
 * field as copy leaves it.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

internal object RestaurantHasNotDeliveryAlertState : (AddressDetailBaseViewContract.UiState) -> AddressDetailBaseViewContract.UiState {
    override fun invoke(state: AddressDetailBaseViewContract.UiState): AddressDetailBaseViewContract.UiState {
        return state.copy(isRestaurantHasNotDeliveryAlertShown = false)
    }
}
