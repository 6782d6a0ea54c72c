/*
 * Reducer that refreshes value's option groups by looking each one up in the view model by
 * idHierarchy with fromAuxCart set, then stamps each found group with the calculated total price.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

class SetStateWithCurrentCustomizationItemState(
    private val value: CustomizeOptionGroup?,
    private val model: ProductDetailCustomizationViewModel
) : (ProductDetailCustomizationContract.UiState) -> ProductDetailCustomizationContract.UiState {
    override fun invoke(oldState: ProductDetailCustomizationContract.UiState): ProductDetailCustomizationContract.UiState =
        oldState.copy(
            customizeOptionGroups = value?.copy(
                // Groups with no current customization are dropped
                optionGroups = value.optionGroups?.mapNotNull {
                    val currentOptionGroups = model.getCurrentOptionGroupCustomization(
                        it.idHierarchy,
                        fromAuxCart = true
                    )

                    // The looked-up group replaces the original entirely, since the two are
                    // matched only by idHierarchy.
                    currentOptionGroups?.copy(
                        totalPrice = model.calculateTotalPrice()
                    )
                }
            )
        )
}
