/*
 * A reducer that clears the loading flag while leaving isLoaded false, so the screen shows neither
 * loading nor loaded.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

internal object LoadingStopState : (HomeEcommerceViewContract.UiState) -> HomeEcommerceViewContract.UiState {
    override fun invoke(state: HomeEcommerceViewContract.UiState): HomeEcommerceViewContract.UiState =
        state.copy(isLoading = false, isLoaded = false)
}
