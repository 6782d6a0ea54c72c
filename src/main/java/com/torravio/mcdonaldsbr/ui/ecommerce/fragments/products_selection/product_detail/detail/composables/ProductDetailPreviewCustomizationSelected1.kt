/*
 * Customization-selection callback that accepts an option-group customization and discards it,
 * doing nothing and returning Unit.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupCustomization

private object ProductDetailPreviewCustomizationSelected1 : (OptionGroupCustomization) -> Unit {
    override fun invoke(customization: OptionGroupCustomization): Unit = Unit
}
