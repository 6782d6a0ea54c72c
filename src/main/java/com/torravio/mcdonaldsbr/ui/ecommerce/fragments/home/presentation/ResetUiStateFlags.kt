/*
 * A stateless reducer that returns a copy of the UI state with isSuccessSync set to false and
 * every other field unchanged.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

internal object ResetUiStateFlags : (HomeEcommerceViewContract.UiState) -> HomeEcommerceViewContract.UiState {
    override fun invoke(uiState: HomeEcommerceViewContract.UiState) =
        uiState.copy(
            isSuccessSync = false
        )
}
