/*
 * A singleton () -> Unit, visible only in this file, whose body is empty.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customization.composables

private object ProductCustomizationPreviewAction4: () -> Unit{
    override fun invoke() {
    }
}
