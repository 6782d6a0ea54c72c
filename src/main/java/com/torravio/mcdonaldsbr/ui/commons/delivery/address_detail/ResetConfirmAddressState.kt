/*
 * Gives a state transform that sets loading back to false and leaves every other field unchanged.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

object ResetConfirmAddressState:(AddressDetailBaseViewContract.UiState) -> AddressDetailBaseViewContract.UiState {
	override fun invoke(state: AddressDetailBaseViewContract.UiState): AddressDetailBaseViewContract.UiState =
		state.copy(loading = false)
}
