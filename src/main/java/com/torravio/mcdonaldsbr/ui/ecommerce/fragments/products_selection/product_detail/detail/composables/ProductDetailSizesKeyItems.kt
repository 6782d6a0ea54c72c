/*
 * Turns a per-item key function into a per-position one. A position outside items throws.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

@Suppress("unused")
class ProductDetailSizesKeyItems(
  private val key: (Any?) -> Any?,
  private val items: List<*>
) : (Int) -> Any? {
  override fun invoke(position: Int): Any? {
    return key.invoke(items[position])
  }
}
