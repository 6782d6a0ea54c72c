/*
 * Reducer that stores item as selectedItemMenuOfCombo, so the combo menu selection follows it;
 * passing null clears it.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

class OnOpenMenuOfComboState(
    private val item: OptionGroupCustomization?
) : (ProductDetailCustomizationContract.UiState) -> ProductDetailCustomizationContract.UiState {
    override fun invoke(oldState: ProductDetailCustomizationContract.UiState): ProductDetailCustomizationContract.UiState = oldState.copy(
        selectedItemMenuOfCombo = item
    )
}
