/*
 * Restores the option group being customized when going back, converting it with the view model's
 * current product and configuration.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

internal class OnBackCustomizationReducer(
    private val currentCustomizeOptionGroupItem: OptionGroupCustomization?,
    private val viewModel: ProductDetailCustomizationViewModel
) : (ProductDetailCustomizationContract.UiState) -> ProductDetailCustomizationContract.UiState {
    override fun invoke(
        state: ProductDetailCustomizationContract.UiState
    ): ProductDetailCustomizationContract.UiState {
        // When no current group is given, customizeOptionGroups becomes null, the same result as
        // ClearCustomizeOptionGroupReducer.
        return state.copy(
            customizeOptionGroups =
            currentCustomizeOptionGroupItem?.toCustomizeOptionGroupItem(
                viewProduct = viewModel.viewProduct,
                configuration = viewModel.configuration
            )
        )
    }
}
