/*
 * Composable provider of a BorderStroke with the theme's dimen1 width and gray_600 colour; each
 * call constructs a new stroke.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable

import com.norvevex.mcdonalds.core_ui.compose.themes.dimen1
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_600

val DetailCustomizationCompletedButtonBorder: @Composable () -> BorderStroke = {
    BorderStroke(dimen1, gray_600)
}
