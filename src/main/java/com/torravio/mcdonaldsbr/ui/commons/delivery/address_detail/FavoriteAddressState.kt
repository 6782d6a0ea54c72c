/*
 * Builds a transform that copies the caller's favorite flag, alias and alias error into the state
 * as given, with no checks of its own.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

class FavoriteAddressState(private val isFavorite: Boolean, private val aliasError: String, private val alias: String):(AddressDetailBaseViewContract.UiState) -> AddressDetailBaseViewContract.UiState {
	override fun invoke(state: AddressDetailBaseViewContract.UiState): AddressDetailBaseViewContract.UiState =
		state.copy(
			isFavorite = isFavorite,
			aliasError = aliasError,
			alias = alias
		)
}
