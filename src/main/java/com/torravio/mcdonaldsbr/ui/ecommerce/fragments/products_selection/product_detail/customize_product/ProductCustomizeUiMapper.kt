/*
 * Turns a product's option groups into one flat list of customization rows. Optional groups are
 * used directly, while mandatory groups contribute only the groups nested under their chosen
 * option. Each group becomes a title row followed by its option rows. Then the group's current
 * choices are compared with its max to set each row's selectability or quantity cap. Redeemable
 * products show only options that had a positive original quantity.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product

import com.norvevex.mcdonalds.catalog_domain.model.idHierarchy
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOption
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOptionGroup
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOptionType
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct
import com.norvevex.mcdonalds.catalog_ui.parcelize.isMandatoryOptionGroup
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider

class ProductCustomizeUiMapper(private val getString: StringsProvider) {

    fun ParcelProduct.toProductCustomizeItems(): List<ProductCustomizeItem> {
      // Mandatory groups are not shown themselves; only their nested groups appear, and those come
      // after every optional group.
      val (mandatory, optional) = optionsGroups.partition { it.isMandatoryOptionGroup() }

      // Mandatory groups only contribute the groups nested under their selected option
      val mandatoryNestedGroups = mandatory.map { optionGroup ->
        optionGroup.options.find { it.qty == 1 }?.optionGroups ?: emptyList()
      }.flatten()

      // A mandatory group with no option at qty 1 adds nothing; if several match, find keeps only
      // the first.
      val allParcelOptionGroups = optional + mandatoryNestedGroups

      return allParcelOptionGroups.map { parcelOptionGroup ->
        val itemList = parcelOptionGroup.options.mapIndexed { optionIndex, parcelOption ->
          val isNotLast = optionIndex != parcelOptionGroup.options.lastIndex
          // The divider flag is taken from the position in the unfiltered option list.
          parcelOption.toOptionalOptionItem(isNotLast, isRedeemable)
        }
        val filteredItemList = itemList.filter { it.originalQty > 0 }

        val groupTitle =  parcelOptionGroup.toOptionGroupTitleItem()
        // Non-redeemable products list every option. Redeemable products list only those with
        // originalQty above zero, and drop the whole group, title included, when none remain.
        val finalItemList = if (isRedeemable.not()) {
          listOf(groupTitle) + itemList
        } else {
          if (filteredItemList.isNotEmpty()) {
            listOf(groupTitle) + filteredItemList
          } else listOf<ProductCustomizeItem>()
        }

        // Bounds are computed on the rows actually kept, so options filtered out do not count
        // toward the group's choices.
        finalItemList.computeOptionGroupBounds(parcelOptionGroup, isRedeemable)
      }.flatten()
    }

    private fun List<ProductCustomizeItem>.computeOptionGroupBounds(
      optionGroup: ParcelOptionGroup,
      isLoyalty: Boolean
    ): List<ProductCustomizeItem> {
      fun OptionalOptionItem.isCurrentGroup(): Boolean {
        // Rows from other groups are left untouched; matching is by equality of the whole parent
        // id list with the group's hierarchy.
        return parents == optionGroup.idHierarchy
      }

      // Choices add 1 per selected selectable option plus each quantity option's quantity; with
      // max 2, one selected option and a quantity of 1 give 2.
      val currentChoices = filterIsInstance<OptionalOptionItem>()
        .filter { it.isCurrentGroup() }
        .sumOf { when (it) { is SelectableOption -> if (it.isSelected) 1 else 0; is QuantityOption -> it.quantity } }

      // In that example 2 is not below 2, so the group counts as full.
      val hasNoLimit = currentChoices < optionGroup.max

      val itemEnablerMapper = getItemEnablerMapper(hasNoLimit, isLoyalty)

      return map { if (it is OptionalOptionItem && it.isCurrentGroup()) itemEnablerMapper(it) else it }
    }

    private fun ParcelOptionGroup.toOptionGroupTitleItem(): OptionGroupTitleItem {
      // A missing title becomes an empty string.
      return OptionGroupTitleItem(id, title.orEmpty())
    }

    private fun ParcelOption.toOptionalOptionItem(showDivider: Boolean, isLoyalty: Boolean):
      OptionalOptionItem {
      // isSelectable starts true and max starts at the type's max; both are rewritten once the
      // group bounds are known.
      return when (val type = type) {
        is ParcelOptionType.Selectable -> {
          SelectableOption(
            id = id,
            parents = parents,
            name = name.orEmpty(),
            price = price?.formatted.orEmpty(),
            imageUrl = imageUrl,
            showDivider = showDivider,
            parentIsLoyalty = isLoyalty,
            originalQty = originalQty,
            isSelected = qty == 1,
            isSelectable = true
          )
        }
        is ParcelOptionType.Quantity -> {
          QuantityOption(
            id = id,
            parents = parents,
            name = name.orEmpty(),
            price = price?.formatted.orEmpty(),
            imageUrl = imageUrl,
            showDivider = showDivider,
            parentIsLoyalty = isLoyalty,
            priceAmount = price?.amount.orZero(),
            min = type.min,
            originalMax = type.max,
            max = type.max,
            quantity = qty,
            originalQty = originalQty,
          )
        }
      }
    }

    private fun getItemEnablerMapper(hasNoLimit: Boolean, isLoyalty: Boolean): (OptionalOptionItem) -> OptionalOptionItem {
      return { item ->
        when (item) {
          is SelectableOption -> {
            // Selected options get null instead of the limit flag, so their state comes from
            // orTrue rather than from whether the group is full.
            val newEnabled = if (item.isSelected) null else hasNoLimit
            item.copy(isSelectable = newEnabled.orTrue())
          }
          is QuantityOption -> {
            // In loyalty mode the limit flag is ignored: free options keep their original max,
            // priced ones are capped at their original quantity.
            val newMax = if (isLoyalty) {
              if (item.priceAmount == 0L) {
                item.originalMax
              }
              else {
                item.originalQty
              }
            } else {
              // Otherwise a full group freezes the cap at the current quantity, so it cannot be
              // raised further.
              if (hasNoLimit) {
                item.originalMax
              } else item.quantity
            }
            item.copy(max = newMax)
          }
        }
      }
    }
}
