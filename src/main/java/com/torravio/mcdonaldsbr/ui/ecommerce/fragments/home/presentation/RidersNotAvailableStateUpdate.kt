/*
 * State update for unavailable riders that only turns off loading and keeps other fields.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

object RidersNotAvailableStateUpdate : (HomeEcommerceViewContract.UiState) -> HomeEcommerceViewContract.UiState {
    override fun invoke(
        state: HomeEcommerceViewContract.UiState,
    ) = state.copy(isLoading = false)
}
