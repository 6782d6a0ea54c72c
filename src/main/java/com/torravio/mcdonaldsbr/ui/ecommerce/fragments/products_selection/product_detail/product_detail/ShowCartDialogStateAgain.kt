/*
 * Reducer object with the same effect as ShowCartDialogState: a copy of the state with
 * isAddedToCart cleared and the cart dialog shown.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

object ShowCartDialogStateAgain : (BaseProductDetailViewModel.UiState) -> BaseProductDetailViewModel.UiState {
    override fun invoke(state: BaseProductDetailViewModel.UiState) = state.copy(
        isAddedToCart = false,
        showCartDialog = true
    )
}
