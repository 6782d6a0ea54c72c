/*
 * A no-op handler for customization clicks: invoking it with any OptionGroupCustomization does
 * nothing and returns Unit.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupCustomization

object ProductDetailCustomizationPreviewCustomizationClick :
  (OptionGroupCustomization) -> Unit {
  override fun invoke(it: OptionGroupCustomization) = Unit
}
