/*
 * Exposes sending ShowProductError through the view model's sendAction as a no-argument callback.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

class ShowProductErrorLambda(
    private val model: BaseProductDetailViewModel
) : () -> Unit {
    override fun invoke() {
        model.sendAction(BaseProductDetailViewModel.UiAction.ShowProductError)
    }
}
