/*
 * Calling this private composable object returns the spacing0 theme spacing value.
 */
package com.norvevex.mcdonalds.home_ui.ui.fragment

import androidx.compose.runtime.Composable
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing0

private object SelectRestaurantSpacing {
    @Composable
    operator fun invoke() =
        spacing0
}
