/*
 * A file-private singleton matching (OptionCustomizationItem) -> Unit; invoke ignores the given
 * item and returns without doing anything.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customization.composables

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionCustomizationItem

private object ProductCustomizationPreviewOnItemClick:(OptionCustomizationItem) -> Unit{
    override fun invoke(p1: OptionCustomizationItem) {
    }
}
