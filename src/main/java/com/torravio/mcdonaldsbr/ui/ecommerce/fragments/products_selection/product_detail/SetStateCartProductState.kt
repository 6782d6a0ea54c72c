/*
 * Reducer that overwrites both the product and the selected combo menu item in one copy, so a null
 * argument clears that field instead of keeping the old one.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

class SetStateCartProductState(
    private val currentProductItem: ProductItem?,
    private val currentOptionGroupCustomization: OptionGroupCustomization?
) : (ProductDetailCustomizationContract.UiState) -> ProductDetailCustomizationContract.UiState {
    override fun invoke(oldState: ProductDetailCustomizationContract.UiState): ProductDetailCustomizationContract.UiState =
        oldState.copy(
            product = currentProductItem,
            selectedItemMenuOfCombo = currentOptionGroupCustomization
        )
}
