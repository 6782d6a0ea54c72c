/*
 * No-argument callback that does nothing when invoked and returns Unit.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

private object ProductDetailPreviewEmptyAction1 : () -> Unit {
    override fun invoke(): Unit = Unit
}
