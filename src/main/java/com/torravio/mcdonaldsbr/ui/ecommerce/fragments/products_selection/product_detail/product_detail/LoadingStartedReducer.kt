/*
 * Sets the loading flag on a UI state through a pure copy.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

/** Aplica estado de carregamento iniciado. */
internal object LoadingStartedReducer : (BaseProductDetailViewModel.UiState) -> BaseProductDetailViewModel.UiState {
    /**
     * Only isLoading changes; items and button state from a previous load are kept.
     */
    override fun invoke(currentState: BaseProductDetailViewModel.UiState) =
        currentState.copy(isLoading = true)
}
