package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

/** Callback vazio do alerta de limite de pedido. */
internal object EmptyLimitOrderAlertCallback : () -> Unit {
    /**
     * Does nothing, so it can be passed where a limit-order alert callback is required but no
     * reaction is wanted.
     */
    override fun invoke() = Unit
}
