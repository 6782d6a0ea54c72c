/*
 * Reducer that starts a load: it returns a copy of the state with isLoading set to true and the
 * other fields unchanged.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

internal object LoadReducer :
    (ProductDetailCustomizationContract.UiState) -> ProductDetailCustomizationContract.UiState {
    override fun invoke(
        state: ProductDetailCustomizationContract.UiState
    ): ProductDetailCustomizationContract.UiState {
        return state.copy(
            isLoading = true
        )
    }
}
