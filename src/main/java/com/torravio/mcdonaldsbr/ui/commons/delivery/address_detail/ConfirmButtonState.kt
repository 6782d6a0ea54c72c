/*
 * Builds a transform that writes the confirm button's enabled flag and the neighborhood and number
 * error flags given by the caller.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

class ConfirmButtonState(private val enabledConfirmButton: Boolean, private val hasNeighborhood: Boolean, private val showNumberError: Boolean):(AddressDetailBaseViewContract.UiState) -> AddressDetailBaseViewContract.UiState {
	override fun invoke(state: AddressDetailBaseViewContract.UiState): AddressDetailBaseViewContract.UiState =
		state.copy(
			enabledConfirmButton = enabledConfirmButton,
			showNeighborhoodError = !hasNeighborhood,
			showNumberError = showNumberError
		)
}
