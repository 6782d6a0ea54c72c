/*
 * Gives a transform that clears the without-number selection and hides the indications error, as
 * they are reset together.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

object ResetWithoutNumberState:(AddressDetailBaseViewContract.UiState) -> AddressDetailBaseViewContract.UiState {
	override fun invoke(state: AddressDetailBaseViewContract.UiState): AddressDetailBaseViewContract.UiState =
		state.copy(
			withoutNumberSelected = false,
			showIndicationsError = false
		)
}
