/*
 * Wraps a view-actions object as a no-argument callback that forwards each call to its
 * back-pressed handler.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

private class ProductAllItemsBackAction(
    private val actions: ProductDetailCustomizationViewActions,
) : () -> Unit {
    override fun invoke() {
        actions.onBackPressed()
    }
}
