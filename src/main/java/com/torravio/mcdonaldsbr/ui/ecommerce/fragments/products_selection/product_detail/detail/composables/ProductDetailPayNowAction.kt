/*
 * Adapts a pay-now callback into a no-argument function object that invokes it on each call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

private class ProductDetailPayNowAction(
    private val onPayNow: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onPayNow.invoke()
    }
}
