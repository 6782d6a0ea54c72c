/*
 * Builds a transform that marks the without-number option as selected and shows the indications
 * error when hasIndications is false.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

class IndicationsState(private val hasIndications: Boolean): (AddressDetailBaseViewContract.UiState) -> AddressDetailBaseViewContract.UiState {
	override fun invoke(state: AddressDetailBaseViewContract.UiState): AddressDetailBaseViewContract.UiState =
		state.copy(
			withoutNumberSelected = true,
			showIndicationsError = !hasIndications
		)
}
