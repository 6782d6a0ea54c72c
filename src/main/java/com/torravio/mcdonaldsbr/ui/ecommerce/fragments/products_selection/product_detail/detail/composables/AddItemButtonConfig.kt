/*
 * Groups the sizes and text style that configure an add-item button.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class AddItemButtonConfig(
    val height: Dp,
    val padding: Dp,
    val iconSize: Dp,
    val textWidth: Dp,
    val textStyle: TextStyle,
)
