/*
 * Adapts an add-to-cart callback into a no-argument function object that invokes it on each call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

private class ProductDetailAddToCartAction(
    private val onAddToCart: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAddToCart.invoke()
    }
}
