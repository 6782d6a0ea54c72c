/*
 * Two composables render a regular product's condiments group, and each delegates to a shared
 * condiments composable. The completed form shows the selected title and extras text built by
 * getStringExtras. The default form shows the main title.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.condiments

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupCustomization
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.getStringExtras

@Composable
fun DetailProductCondimentsCompleted(
    item: OptionGroupCustomization,
    onCustomizeItem: (itemCondiment: OptionGroupCustomization) -> Unit,
) {
    // The extras text is derived from the whole item, which is then passed along with it so the
    // callback can receive that same item.
    val annotatedLinkString = getStringExtras(item = item)

    DetailCondimentsCompleted(item.selectedTitle, annotatedLinkString, item, onCustomizeItem)
}

@Composable
fun DetailProductCondimentsDefault(
    item: OptionGroupCustomization,
    onCustomizeItem: (itemCondiment: OptionGroupCustomization) -> Unit,
) {

    // Unlike the combo-of-combos variant, the item itself is passed as the group, not a nested
    // option group.
    DetailCondimentsDefault(item.mainTitle,item,onCustomizeItem)
}
