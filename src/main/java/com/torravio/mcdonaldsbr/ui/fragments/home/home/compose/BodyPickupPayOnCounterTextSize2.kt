/*
 * A second composable accessor for the pickup pay-on-counter body size, returning textSize10, the
 * same value as the first accessor.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize10

internal object BodyPickupPayOnCounterTextSize2 {
    @Composable
    operator fun invoke(): TextUnit = textSize10
}
