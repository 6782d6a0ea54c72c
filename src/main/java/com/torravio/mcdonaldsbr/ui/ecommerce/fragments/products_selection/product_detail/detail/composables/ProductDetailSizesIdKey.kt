/*
 * A key function for size items that returns each OptionGroupSize's id, so items with equal ids
 * get equal keys.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupSize

@Suppress("unused")
object ProductDetailSizesIdKey  : (OptionGroupSize) -> Any? {
  override fun invoke(item: OptionGroupSize) = item.id
}
