/*
 * Renders the default condiments row for a combo-of-combos item. It takes the first option's first
 * option group and passes it, with the item's main title and the callback, to the shared default
 * condiments composable.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.condiments

import androidx.compose.runtime.Composable
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupCustomization

@Composable
fun DetailItemCondimentsDefault(
    item : OptionGroupCustomization,
    onCustomizeItem: (combo: OptionGroupCustomization) -> Unit,
) {
    val title = item.mainTitle
    val currentProduct = item.options.firstOrNull()
    // If the item has no options, or its first option has no groups, currentCombo is null and that
    // null is passed on.
    val currentCombo = currentProduct?.optionGroups?.firstOrNull()
    DetailCondimentsDefault(title,currentCombo,onCustomizeItem)
}
