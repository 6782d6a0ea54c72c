/*
 * A second composable accessor for the delivery advance-sale body text size, which also returns
 * the theme's textSize10 unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize10

internal object BodyDeliveryAdvanceSaleTextSize2 {
    @Composable
    operator fun invoke(): TextUnit = textSize10
}
