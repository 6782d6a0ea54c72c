/*
 * Composable getter that returns the theme's dimen4 value unchanged, so it can be passed as a
 * lambda.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4

val DetailCustomizationCompletedButtonDimen4: @Composable () -> Dp = {
    dimen4
}
