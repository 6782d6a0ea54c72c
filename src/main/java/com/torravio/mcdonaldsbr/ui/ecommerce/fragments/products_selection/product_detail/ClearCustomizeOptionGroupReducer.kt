/*
 * Returns a copy of the UI state with customizeOptionGroups set to null, so no option group is
 * under customization; every other field is kept.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

/**
 * Reducer to clear the customize option group
 */
internal object ClearCustomizeOptionGroupReducer :
    (ProductDetailCustomizationContract.UiState) -> ProductDetailCustomizationContract.UiState {
    override fun invoke(
        state: ProductDetailCustomizationContract.UiState
    ): ProductDetailCustomizationContract.UiState {
        return state.copy(
            customizeOptionGroups = null
        )
    }
}
