/*
 * A no-op handler for size clicks that takes a nullable OptionGroupSize, so null and non-null
 * calls alike do nothing.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupSize

object ProductDetailCustomizationPreviewSizeClick :
  (OptionGroupSize?) -> Unit {
  override fun invoke(size: OptionGroupSize?) = Unit
}
