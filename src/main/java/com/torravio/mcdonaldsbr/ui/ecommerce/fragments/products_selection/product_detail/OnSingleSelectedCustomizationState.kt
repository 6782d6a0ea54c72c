/*
 * Reducer that sets customizeOptionGroups from value, swapping its option groups for
 * customizeOptionGroup with each stamped with the precomputed newTotalPrice.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

class OnSingleSelectedCustomizationState(
    private val value: CustomizeOptionGroup?,
    private val customizeOptionGroup: List<OptionGroupCustomization>?,
    private val newTotalPrice: String?
) : (ProductDetailCustomizationContract.UiState) -> ProductDetailCustomizationContract.UiState {
    override fun invoke(oldState: ProductDetailCustomizationContract.UiState): ProductDetailCustomizationContract.UiState =
        oldState.copy(
            customizeOptionGroups = value?.copy(
                optionGroups = customizeOptionGroup?.map {
                    it.copy(
                        totalPrice = newTotalPrice
                    )
                }
            )
        )
}
