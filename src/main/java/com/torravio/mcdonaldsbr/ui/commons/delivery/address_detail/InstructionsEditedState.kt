/*
 * Builds a transform that shows the indications error only when the instructions are blank while
 * the without-number option is selected.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

class InstructionsEditedState(private val instructions: String, private val model:AddressDetailBaseViewModel):(AddressDetailBaseViewContract.UiState) -> AddressDetailBaseViewContract.UiState {
	override fun invoke(state: AddressDetailBaseViewContract.UiState): AddressDetailBaseViewContract.UiState =
		state.copy(
			showIndicationsError = instructions.isBlank() && model.state.value.withoutNumberSelected
		)
}
