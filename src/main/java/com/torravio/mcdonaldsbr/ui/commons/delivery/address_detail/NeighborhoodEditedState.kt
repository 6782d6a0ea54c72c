/*
 * Builds a transform that shows the neighborhood error when the edited neighborhood is empty or
 * only whitespace.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

class NeighborhoodEditedState(private val neighborhood: String):(AddressDetailBaseViewContract.UiState) -> AddressDetailBaseViewContract.UiState{
	override fun invoke(state: AddressDetailBaseViewContract.UiState): AddressDetailBaseViewContract.UiState =
		state.copy(
			showNeighborhoodError = neighborhood.isBlank()
		)
}
