/*
 * A no-op handler for text clicks that ignores any String passed in.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

object ProductDetailCustomizationPreviewTextClick : (String) -> Unit {
  override fun invoke(it: String) = Unit
}
