/*
 * Reducer for when adding to the cart finishes: it clears isLoading in a state copy, the same
 * change as the done reducer.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

internal object OnAddItemToCartFinishReducer :
    (ProductDetailCustomizationContract.UiState) -> ProductDetailCustomizationContract.UiState {
    override fun invoke(
        state: ProductDetailCustomizationContract.UiState
    ): ProductDetailCustomizationContract.UiState {
        return state.copy(
            isLoading = false
        )
    }
}
