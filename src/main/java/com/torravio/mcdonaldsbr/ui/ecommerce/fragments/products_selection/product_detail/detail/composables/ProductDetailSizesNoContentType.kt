/*
 * A content-type function that returns null for any item.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

object ProductDetailSizesNoContentType : (Any?) -> Any? {
  override fun invoke(item: Any?) = null
}
