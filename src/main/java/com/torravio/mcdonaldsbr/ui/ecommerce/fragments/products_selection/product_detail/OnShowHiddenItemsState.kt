/*
 * Reducer that puts the given group into the state with showHiddenItems set to true.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

class OnShowHiddenItemsState(
    private val group: CustomizeOptionGroup?
) : (ProductDetailCustomizationContract.UiState) -> ProductDetailCustomizationContract.UiState {
    override fun invoke(oldState: ProductDetailCustomizationContract.UiState): ProductDetailCustomizationContract.UiState =
        oldState.copy(
            customizeOptionGroups = group?.copy(showHiddenItems = true)
        )
}
