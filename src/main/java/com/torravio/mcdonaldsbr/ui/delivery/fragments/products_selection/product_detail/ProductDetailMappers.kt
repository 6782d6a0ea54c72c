/*
 * Turns a parcelable product into the ordered rows of the detail screen. The order is an overview
 * row, then one row per first-level option group, then a customize row when any group hides deeper
 * choices. The two recursive hasOptionalGroups helpers walk from groups to their options' groups
 * to decide that.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

import com.torravio.domain.data_extensions.isNotZero
import com.torravio.domain.data_extensions.orZero
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOption
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOptionGroup
import com.torravio.mcdonaldsbr.model.parcelize.ParcelProduct
import com.torravio.mcdonaldsbr.model.parcelize.isFirstLevel

fun ParcelProduct.toProductDetailItems(): List<ProductDetailItem> {
  val overview = toOverview()
  // Only first-level groups become rows here; deeper groups are reached through the customize row.
  val options = optionsGroups
      .filter { it.isFirstLevel }
      .map { it.toOptionGroupItem() }

  // For example, a first-level group whose option holds a group that is not first-level makes this
  // true.
  val customizeOptions = optionsGroups.any { it.hasOptionalGroups() }

  return mutableListOf<ProductDetailItem>().apply {
    add(overview)
    addAll(options)
    if (customizeOptions) add(CustomizeOptionsItem)
  }
}

/**
 * Null name or price gives an empty string; the minimum count is fixed at 1.
 */
private fun ParcelProduct.toOverview(): ProductOverviewItem =
    ProductOverviewItem(
        name = name ?: "",
        info = price?.formatted ?: "",
        imageUrl = imageUrl,
        count = qty,
        minCount = 1,
        maxCount = maxQuantity
    )

private fun ParcelOptionGroup.toOptionGroupItem(): OptionGroupItem =
    OptionGroupItem(
        id = id,
        name = title ?: "",
        options = options.map { it.toOptionItem() }
    )

private fun ParcelOption.toOptionItem(): OptionItem {
  val formatted = price?.formatted
  return OptionItem(
      id = id,
      parents = parents,
      name = name ?: "",
      imageUrl = imageUrl,
      info = formatted?.takeIf { price?.amount.orZero().isNotZero() },
      itemSelected = qty == 1
  )
}

private fun ParcelOption.hasOptionalGroups(): Boolean =
    optionGroups.any { it.hasOptionalGroups() }

/**
 * Returns true as soon as it reaches a group that is not first-level. The recursion stops at
 * groups with no options or options with no groups.
 */
private fun ParcelOptionGroup.hasOptionalGroups(): Boolean =
    if (this.isFirstLevel.not()) true
    else options.any { it.hasOptionalGroups() }
