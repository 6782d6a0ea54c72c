/*
 * Shows the full list of option groups for customization, each stamped with the total price the
 * view model computes.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

internal class OnCustomizeItemReducer(
    private val groupCustomizationList: List<OptionGroupCustomization>,
    private val viewModel: ProductDetailCustomizationViewModel
) : (ProductDetailCustomizationContract.UiState) -> ProductDetailCustomizationContract.UiState {

    override fun invoke(
        state: ProductDetailCustomizationContract.UiState
    ): ProductDetailCustomizationContract.UiState {
        // calculateTotalPrice runs once per group, so three groups mean three calls; an empty list
        // yields a CustomizeOptionGroup with no groups.
        return state.copy(
            customizeOptionGroups = CustomizeOptionGroup(
                optionGroups = groupCustomizationList.map { optionGroup ->
                    optionGroup.copy(
                        totalPrice = viewModel.calculateTotalPrice()
                    )
                }
            )
        )
    }
}
