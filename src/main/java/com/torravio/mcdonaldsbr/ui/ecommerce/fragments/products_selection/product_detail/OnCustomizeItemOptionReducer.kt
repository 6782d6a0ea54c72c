/*
 * Opens customization of a single option group by converting it, with the view model's product and
 * configuration, into the state's customizeOptionGroups.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

internal class OnCustomizeItemOptionReducer(
    private val optionGroup: OptionGroupCustomization,
    private val viewModel: ProductDetailCustomizationViewModel
) : (ProductDetailCustomizationContract.UiState) -> ProductDetailCustomizationContract.UiState {

    override fun invoke(
        state: ProductDetailCustomizationContract.UiState
    ): ProductDetailCustomizationContract.UiState {
        // The group parameter is non-nullable, so the conversion runs on every call, unlike in the
        // back reducer.
        return state.copy(
            customizeOptionGroups = optionGroup.toCustomizeOptionGroupItem(
                viewProduct = viewModel.viewProduct,
                configuration = viewModel.configuration
            )
        )
    }
}
