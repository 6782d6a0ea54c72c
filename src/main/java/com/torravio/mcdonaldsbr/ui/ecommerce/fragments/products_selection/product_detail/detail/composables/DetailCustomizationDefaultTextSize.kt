/*
 * Composable getter returning the theme's textSize10 as-is, the same value
 * DetailCustomizationCompletedButtonTextSize returns.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

import com.norvevex.mcdonalds.core_ui.compose.themes.textSize10

val DetailCustomizationDefaultTextSize: @Composable () -> TextUnit = { textSize10 }
