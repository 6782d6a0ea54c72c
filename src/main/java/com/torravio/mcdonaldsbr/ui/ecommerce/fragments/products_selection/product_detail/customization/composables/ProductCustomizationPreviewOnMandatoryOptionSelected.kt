/*
 * A file-private singleton accepted wherever a (SelectableMandatoryOption) -> Unit is expected;
 * its invoke discards the option and has no effect.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customization.composables

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.SelectableMandatoryOption

private object ProductCustomizationPreviewOnMandatoryOptionSelected:(SelectableMandatoryOption)->Unit{
    override fun invoke(p1: SelectableMandatoryOption) {
    }
}
