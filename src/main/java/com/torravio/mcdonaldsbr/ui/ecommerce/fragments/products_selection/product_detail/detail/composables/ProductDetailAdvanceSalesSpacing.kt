/*
 * Exposes the theme value spacing6 as an invoke operator marked Composable, so it can only be read
 * during composition.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.norvevex.mcdonalds.core_ui.compose.themes.spacing6

private object ProductDetailAdvanceSalesSpacing {
    @Composable
    operator fun invoke(): Dp = spacing6
}
