/*
 * Reducer object for the state after an item is added: it returns a copy with isAddedToCart set
 * and the cart dialog hidden.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

object AddedToCartState : (BaseProductDetailViewModel.UiState) -> BaseProductDetailViewModel.UiState {
    override fun invoke(state: BaseProductDetailViewModel.UiState) = state.copy(
        isAddedToCart = true,
        showCartDialog = false
    )
}
