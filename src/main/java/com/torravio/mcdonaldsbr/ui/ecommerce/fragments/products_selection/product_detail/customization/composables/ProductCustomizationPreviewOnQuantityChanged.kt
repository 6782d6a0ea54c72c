/*
 * A file-private no-op for (QuantityOption, Int) -> Unit; both the option and the integer argument
 * are ignored on every call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customization.composables

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.QuantityOption

private object ProductCustomizationPreviewOnQuantityChanged:(QuantityOption, Int ) -> Unit{
    override fun invoke(p1: QuantityOption, p2: Int) {
    }
}
