package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

/** Action que dispara analytics de produto não disponível. */
internal class ProductNotAvailableAction(
    private val model: BaseProductDetailViewModel,
) : () -> Unit {
    /**
     * Runs only when the product cannot be added, so the not-available event is sent at most once
     * per load.
     */
    override fun invoke() {
        model.sendProductNotAvailableEvent()
    }
}
