/*
 * Holds one product-detail option with selection flags, plus its price, image, nested option
 * groups and quantities, as an immutable data class value.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

/**
 * Unlike QuantityOption, both price fields are non-null here, and it has no min or max; isSelected
 * and isSelectable are independent, so nothing here stops a selected option from also being
 * unselectable.
 */
data class SelectableMandatoryOption(
  override val id: String,
  override val parents: List<String>,
  override val name: String,
  override val priceFormatted: String,
  override val priceAmount: Long,
  override val imageUrl: String?,
  override val parentIsLoyalty: Boolean,
  override val hide: Boolean,
  override val optionGroups: List<OptionGroupCustomization>,
  override val originalQty: Int,
  override val quantity: Int,
  val isSelected: Boolean,
  val isSelectable: Boolean
): OptionalOptionItem()
