/*
 * Index-change callback that ignores the given index and does nothing.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

private object ProductDetailPreviewIndexChanged : (Int) -> Unit {
    override fun invoke(index: Int): Unit = Unit
}
