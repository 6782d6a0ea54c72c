/*
 * Turns a parcelized product's option groups into a flat list of customize rows, with a title row
 * per group followed by one row per option. toProductCustomizeItems chooses which groups to show
 * and toOptionalOptionItem builds each option row. computeOptionGroupBounds then counts the
 * group's current selections and uses getItemEnablerMapper to enable or cap that group's rows
 * against its max.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.torravio.domain.delivery.getIdHierarchy
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOption
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOptionGroup
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOptionType
import com.torravio.mcdonaldsbr.model.parcelize.ParcelProduct
import com.torravio.mcdonaldsbr.model.parcelize.isFirstLevel
import com.torravio.mcdonaldsbr.providers.StringsProvider

class ProductCustomizeUiMapper(
    private val getString: StringsProvider
) {

    /**
     * Builds the customize list from the groups that are not first level, followed by the
     * sub-groups of the selected option (qty == 1) of each first level group.
     * Each group becomes a title item plus one item per option, enabled according to the group max.
     */
    fun ParcelProduct.toProductCustomizeItems(): List<ProductCustomizeItem> {
        // partition keeps the product's order inside each half, so second-level groups keep their
        // original order and come before any sub-groups taken from first-level groups.
        val (firstLevelGroups, secondLevelGroups) = optionsGroups.partition { it.isFirstLevel }
        return secondLevelGroups
            .plus(
                firstLevelGroups
                    .map { parentGroup ->
                        parentGroup
                            .options
                            .firstOrNull() { it.qty == 1 }
                            ?.optionGroups
                            .orEmpty()
                    }
                    .flatten()
            )
            .map { group: ParcelOptionGroup ->
                val checkboxItems = group.options.mapIndexed { index, item ->
                    toOptionalOptionItem(item, index != group.options.lastIndex)
                }
                (listOf<ProductCustomizeItem>(group.toOptionGroupTitleItem()) + checkboxItems)
                    .computeOptionGroupBounds(parentGroup = group)
            }
            .flatten()
    }

    /**
     * Only rows whose parents equal the group's id hierarchy are counted and changed; the title
     * row and rows of other groups pass through untouched.
     */
    private fun List<ProductCustomizeItem>.computeOptionGroupBounds(parentGroup: ParcelOptionGroup): List<ProductCustomizeItem> {
        // predicate for this group's opts
        val isOptGroup = { opt: OptionalOptionItem ->
            opt.parents == parentGroup.getIdHierarchy()
        }

        // count qtys of all opts inside this group
        val itemsSelected = filterIsInstance<OptionalOptionItem>()
            .filter(isOptGroup)
            .sumOf {
                // A selectable row counts 1 when checked and a quantity row adds its whole
                // quantity, so a group holding one checked option and a quantity of 2 totals 3.
                when (it) {
                    is SelectableOption -> if (it.isSelected) 1 else 0
                    is QuantityOption -> it.quantity
                }
            }

        // Strict comparison: with 3 selected and max 3 the group is full, and a group with max 0
        // is full even when empty.
        val canEnable = itemsSelected < parentGroup.max
        val enableItemIfCan = getItemEnablerMapper(canEnable)

        // enable or disable this group's opts
        return map { listItem ->
            if (listItem is OptionalOptionItem && isOptGroup(listItem)) {
                enableItemIfCan(listItem)
            } else {
                listItem
            }
        }
    }

    private fun ParcelOptionGroup.toOptionGroupTitleItem(): OptionGroupTitleItem {
        return OptionGroupTitleItem(
            id = id,
            title = title.orEmpty()
        )
    }

    private fun toOptionalOptionItem(
        selectionItem: ParcelOption,
        showDivider: Boolean
    ): OptionalOptionItem {
        return when (selectionItem.type) {
            is ParcelOptionType.Selectable -> {
                SelectableOption(
                    id = selectionItem.id,
                    parents = selectionItem.parents,
                    title = selectionItem.name.orEmpty(),
                    price = selectionItem.price?.formatted.orEmpty(),
                    image = selectionItem.imageUrl,
                    showDivider = showDivider,
                    isSelected = selectionItem.qty == 1,
                    isEnabled = true,
                )
            }
            is ParcelOptionType.Quantity -> {
                // originalMax keeps the type's max so the enabler can restore it after a full
                // group has capped max to the current quantity.
                QuantityOption(
                    id = selectionItem.id,
                    parents = selectionItem.parents,
                    title = selectionItem.name.orEmpty(),
                    price = selectionItem.price?.formatted.orEmpty(),
                    imageUrl = selectionItem.imageUrl,
                    showDivider = showDivider,
                    min = selectionItem.type.min,
                    max = selectionItem.type.max,
                    originalMax = selectionItem.type.max,
                    quantity = selectionItem.qty,
                )
            }
        }
    }

    /**
     * When the group is full, a checked selectable stays enabled so it can still be unchecked,
     * unchecked ones are disabled, and a quantity row's max drops to its quantity (quantity 2 with
     * originalMax 5 gets max 2). When the group is not full, selectables are enabled and max
     * returns to originalMax.
     */
    private fun getItemEnablerMapper(enable: Boolean): (OptionalOptionItem) -> OptionalOptionItem = {
        when (it) {
            is SelectableOption -> it.copy(isEnabled = if (it.isSelected) true else enable)
            is QuantityOption -> it.copy(max = if (enable) it.originalMax else it.quantity)
        }
    }
}
