/*
 * Calling this private composable object returns the textPrimary color resource id, not a resolved
 * Color.
 */
package com.norvevex.mcdonalds.home_ui.ui.fragment

import androidx.compose.runtime.Composable
import com.norvevex.mcdonalds.home_ui.R

private object RestaurantInfoStatusTextColor {
    @Composable
    operator fun invoke() =
        R.color.textPrimary
}
