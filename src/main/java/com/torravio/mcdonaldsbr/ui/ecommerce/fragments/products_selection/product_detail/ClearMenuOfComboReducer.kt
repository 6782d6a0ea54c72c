package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

/**
 * Reduce the ui state to remove the current option group in customization
 */
internal object ClearMenuOfComboReducer :
    (ProductDetailCustomizationContract.UiState) -> ProductDetailCustomizationContract.UiState {
    override fun invoke(
        state: ProductDetailCustomizationContract.UiState
    ): ProductDetailCustomizationContract.UiState {
        // Identical in effect to ClearCustomizeOptionGroupReducer: only optionGroup becomes null,
        // all else is kept.
        return state.copy(
            customizeOptionGroups = null,
        )
    }
}
