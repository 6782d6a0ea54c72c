/*
 * Composable getter that returns the theme's dimen1 value as-is, usable wherever a @Composable ()
 * -> Dp is required.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.norvevex.mcdonalds.core_ui.compose.themes.dimen1

val DetailCustomizationDefaultDimen1: @Composable () -> Dp = {
    dimen1
}
