/*
 * Reducer for when adding to the cart is done: it copies the state with isLoading false, undoing
 * the flag set by the start reducer.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

internal object OnAddItemToCartDoneReducer :
    (ProductDetailCustomizationContract.UiState) -> ProductDetailCustomizationContract.UiState {
    override fun invoke(
        state: ProductDetailCustomizationContract.UiState
    ): ProductDetailCustomizationContract.UiState {
        return state.copy(
            isLoading = false
        )
    }
}
