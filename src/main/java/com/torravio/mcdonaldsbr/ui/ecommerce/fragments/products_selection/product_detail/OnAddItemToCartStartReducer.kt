/*
 * Reducer run when adding to the cart starts: it copies the state with isLoading true until the
 * done or finish reducer clears it.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

internal object OnAddItemToCartStartReducer :
    (ProductDetailCustomizationContract.UiState) -> ProductDetailCustomizationContract.UiState {
    override fun invoke(
        state: ProductDetailCustomizationContract.UiState
    ): ProductDetailCustomizationContract.UiState {
        return state.copy(
            isLoading = true
        )
    }
}
