/*
 * Row for an option chosen by count. It holds the displayed and numeric price, the min, the
 * current and original max, and the current and original quantity.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product

data class QuantityOption(
  override val id: String,
  override val parents: List<String>,
  override val name: String,
  override val price: String,
  override val imageUrl: String?,
  override val showDivider: Boolean,
  override val parentIsLoyalty: Boolean,
  val priceAmount: Long,
  val min: Int,
  val max: Int,
  val originalMax: Int,
  val quantity: Int,
  override val originalQty: Int
): OptionalOptionItem()
