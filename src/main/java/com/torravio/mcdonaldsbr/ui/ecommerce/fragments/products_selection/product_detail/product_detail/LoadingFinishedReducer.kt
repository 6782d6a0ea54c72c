/*
 * Clears the loading flag; LoadProductDetailsAction uses it when getProduct fails.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

/** Aplica estado de carregamento finalizado. */
internal object LoadingFinishedReducer : (BaseProductDetailViewModel.UiState) -> BaseProductDetailViewModel.UiState {
    /**
     * Copies the state so every other field stays as it was.
     */
    override fun invoke(currentState: BaseProductDetailViewModel.UiState) =
        currentState.copy(isLoading = false)
}
