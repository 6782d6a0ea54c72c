/*
 * Builds the loaded product-detail state in one step, after LoadProductDetailsAction has assigned
 * the model's cartProduct.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

import com.norvevex.mcdonalds.cart_domain.cart.CartItem

/** Aplica estado de detalhes do produto carregado. */
internal class ProductDetailStateUpdate(
    private val model: BaseProductDetailViewModel,
    private val cartItem: CartItem?,
    private val enableButton: Boolean,
) : (BaseProductDetailViewModel.UiState) -> BaseProductDetailViewModel.UiState {
    /**
     * isLoading is cleared here, so the success path needs no LoadingFinishedReducer. isEditing is
     * true exactly when a cart item was found, and items come from model.toProductDetailItems when
     * the reducer runs.
     */
    override fun invoke(currentState: BaseProductDetailViewModel.UiState): BaseProductDetailViewModel.UiState =
        currentState.copy(
            isLoading = false,
            items = model.toProductDetailItems(),
            isContinueButtonEnabled = enableButton,
            isEditing = cartItem != null
        )
}
