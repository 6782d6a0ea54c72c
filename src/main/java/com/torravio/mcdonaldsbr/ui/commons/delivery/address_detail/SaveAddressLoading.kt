/*
 * Gives a state transform that sets loading to true and leaves every other field unchanged.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

object SaveAddressLoading : (AddressDetailBaseViewContract.UiState) -> AddressDetailBaseViewContract.UiState {
	override fun invoke(state: AddressDetailBaseViewContract.UiState): AddressDetailBaseViewContract.UiState =
		state.copy(loading = true)
}
