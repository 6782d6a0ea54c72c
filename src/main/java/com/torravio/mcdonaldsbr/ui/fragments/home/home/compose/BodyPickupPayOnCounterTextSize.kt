/*
 * Exposes the pickup pay-on-counter body text size as a composable invoke operator that returns
 * the theme's textSize10.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize10

internal object BodyPickupPayOnCounterTextSize {
    @Composable
    operator fun invoke(): TextUnit = textSize10
}
