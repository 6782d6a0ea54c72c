/*
 * Reducer that ends the loading phase: it returns a copy of the state with isLoading false and
 * every other field unchanged.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

internal object LoadProductReducer :
    (ProductDetailCustomizationContract.UiState) -> ProductDetailCustomizationContract.UiState {
    override fun invoke(
        state: ProductDetailCustomizationContract.UiState
    ): ProductDetailCustomizationContract.UiState {
        return state.copy(
            isLoading = false
        )
    }
}
