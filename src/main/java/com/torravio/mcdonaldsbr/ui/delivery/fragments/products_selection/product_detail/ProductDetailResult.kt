/*
 * Groups two constant keys, one naming the result and one its value.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

object ProductDetailResult {
  const val ResultKey = "product_customization:result:key"
  const val DataKey = "product_customization:result:value"
}
