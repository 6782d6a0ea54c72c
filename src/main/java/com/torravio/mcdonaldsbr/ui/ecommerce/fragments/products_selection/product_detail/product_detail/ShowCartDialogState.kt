/*
 * Reducer object that returns a copy of the state with isAddedToCart cleared and the cart dialog
 * shown.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

object ShowCartDialogState : (BaseProductDetailViewModel.UiState) -> BaseProductDetailViewModel.UiState {
    override fun invoke(state: BaseProductDetailViewModel.UiState) = state.copy(
        isAddedToCart = false,
        showCartDialog = true
    )
}
