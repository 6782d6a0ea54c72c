/*
 * Reducer that rebuilds customizeOptionGroups from groupCustomizationList and stamps each group
 * with the view model's calculated total price, keeping the rest of the state.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

class OnCustomizeSecondLevelState(
    private val groupCustomizationList: List<OptionGroupCustomization>,
    private val model: ProductDetailCustomizationViewModel
) : (ProductDetailCustomizationContract.UiState) -> ProductDetailCustomizationContract.UiState {
    override fun invoke(oldState: ProductDetailCustomizationContract.UiState): ProductDetailCustomizationContract.UiState =
        oldState.copy(
            customizeOptionGroups = CustomizeOptionGroup(
                optionGroups = groupCustomizationList.map {
                    it.copy(
                        totalPrice = model.calculateTotalPrice()
                    )
                }
            )
        )
}
