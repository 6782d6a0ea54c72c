/*
 * Builds a transform that sets the state's location to the point carried by a
 * refine-location-confirmed intent.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

class RefinedLocationState(private val intent: AddressDetailBaseViewContract.UiIntent) :(AddressDetailBaseViewContract.UiState) -> AddressDetailBaseViewContract.UiState {
	override fun invoke(state: AddressDetailBaseViewContract.UiState):AddressDetailBaseViewContract.UiState =
		state.copy(
			location = (intent as AddressDetailBaseViewContract.UiIntent.OnRefineUserLocationConfirmed).point
		)
}
