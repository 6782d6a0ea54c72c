/*
 * Holds the settings BottomSheet reads: starting expanded state, tap to toggle, top-corner
 * rounding in percent, backdrop color and content height rule.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.layouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimaryAlpha

data class BottomSheetOptions(
    val isExpandedDefault: Boolean,
    val isClickable: Boolean,
    val roundedCorner: Int = 5,
    val outBodyBackGround: @Composable () -> Color = { textPrimaryAlpha },
    val typeDimension: Dimensions = Dimensions.Preferred
)
