/*
 * Supplies a stateless (SelectableOption) -> Unit object visible only in this file; the option
 * passed in is ignored.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customization.composables

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.SelectableOption

private object ProductCustomizationPreviewOnOptionSelected: (SelectableOption)->Unit{
    override fun invoke(p1: SelectableOption) {
    }
}
