/*
 * Size-selection callback that accepts an option-group size and discards it, performing no action.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupSize

private object ProductDetailPreviewSizeSelected : (OptionGroupSize) -> Unit {
    override fun invoke(size: OptionGroupSize): Unit = Unit
}
