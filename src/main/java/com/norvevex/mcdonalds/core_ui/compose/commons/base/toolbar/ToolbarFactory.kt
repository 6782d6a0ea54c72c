/*
 * Maps a window bar configuration to the top toolbar composable to draw, or to nothing when that
 * configuration has no top toolbar; callers pass only the config, and one when chooses between the
 * icon toolbar and the titled toolbar.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.toolbar

import androidx.compose.runtime.Composable
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.commons.toolbar.IconTopToolbar
import com.norvevex.mcdonalds.core_ui.compose.commons.toolbar.TopToolbar
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig

object ToolbarFactory {

    @Composable
    fun Toolbar(
        windowComposeBarConfig: WindowComposeBarConfig,
    ) {
        when (windowComposeBarConfig) {
            // Both icon configurations draw the same icon toolbar with no arguments.
            WindowComposeBarConfig.ShowIconAndBottomBar,
            WindowComposeBarConfig.ShowIconToolbar -> IconTopToolbar()

            is WindowComposeBarConfig.ShowTopAndBottomBars,
            is WindowComposeBarConfig.TopToolbar -> {
                TopToolbar(
                    title = windowComposeBarConfig.title.orElse { null },
                    actions = windowComposeBarConfig.actions
                )
            }

            // These configurations emit no top bar at all.
            WindowComposeBarConfig.ShowRestaurantBar,
            WindowComposeBarConfig.ShowOnlyBottomBars,
            WindowComposeBarConfig.NoBars -> Unit

            is WindowComposeBarConfig.TopToolbarWithExtraAction -> {
                // Only this case passes extra icons, and its title goes in without the orElse
                // step.
                TopToolbar(
                    title = windowComposeBarConfig.title,
                    icons = windowComposeBarConfig.extraIcons,
                    actions = windowComposeBarConfig.actions
                )
            }
        }
    }
}
