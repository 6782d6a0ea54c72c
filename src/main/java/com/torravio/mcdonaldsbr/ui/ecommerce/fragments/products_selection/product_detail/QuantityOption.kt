/*
 * Holds one product-detail option that is counted rather than toggled, with its price, image,
 * nested option groups and current and original quantities, as an immutable data class value.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

/**
 * Both price fields are nullable here; min, max and originalMax are plain fields that nothing in
 * this class checks against quantity, and copy() can change quantity while originalQty stays as it
 * was.
 */
data class QuantityOption(
  override val id: String,
  override val parents: List<String>,
  override val name: String,
  override val priceFormatted: String?,
  override val priceAmount: Long?,
  override val imageUrl: String?,
  override val parentIsLoyalty: Boolean,
  override val hide: Boolean,
  override val optionGroups: List<OptionGroupCustomization>,
  override val quantity: Int,
  override val originalQty: Int,
  val min: Int,
  val max: Int,
  val originalMax: Int
): OptionalOptionItem()
