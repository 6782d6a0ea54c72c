/*
 * Stateless reducer, shared as one object, that sets customizeOptionGroups to null and leaves
 * every other state field unchanged.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

object OnSaveMenuOfComboState : (ProductDetailCustomizationContract.UiState) -> ProductDetailCustomizationContract.UiState {
    override fun invoke(oldState: ProductDetailCustomizationContract.UiState): ProductDetailCustomizationContract.UiState =
        oldState.copy(
            customizeOptionGroups = null
        )
}
