/*
 * A reducer that marks the screen as loading and not yet loaded; all other state fields keep their
 * values.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

internal object LoadingStartState : (HomeEcommerceViewContract.UiState) -> HomeEcommerceViewContract.UiState {
    override fun invoke(state: HomeEcommerceViewContract.UiState): HomeEcommerceViewContract.UiState =
        state.copy(isLoading = true, isLoaded = false)
}
