/*
 * Gives a state transform that sets aliasError to null and leaves every other field unchanged.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

object ResetAddressUiState:(AddressDetailBaseViewContract.UiState) -> AddressDetailBaseViewContract.UiState {
	override fun invoke(state: AddressDetailBaseViewContract.UiState): AddressDetailBaseViewContract.UiState =
		state.copy(
			aliasError = null
		)
}
