/*
 * Describes which window bars a screen shows, as a closed set of variants that each carry an
 * optional Int title, extra toolbar icons and optional toolbar actions; the object variants keep
 * the base defaults of a null title, a default TopToolbarExtraIcons() and null actions.
 */
package com.norvevex.mcdonalds.core_ui.ui.base.configuration

import com.norvevex.mcdonalds.core_ui.compose.commons.base.toolbar.ToolbarActions
import com.norvevex.mcdonalds.core_ui.compose.commons.toolbar.TopToolbarExtraIcons

sealed class WindowComposeBarConfig(
    open val title: Int? = null,
    open val extraIcons: TopToolbarExtraIcons = TopToolbarExtraIcons(),
    open val actions: ToolbarActions? = null,
) {
    data object NoBars : WindowComposeBarConfig()
    data object ShowIconToolbar : WindowComposeBarConfig()
    data object ShowOnlyBottomBars : WindowComposeBarConfig()
    data object ShowIconAndBottomBar : WindowComposeBarConfig()
    data object ShowRestaurantBar : WindowComposeBarConfig()
    /**
     * Both title and actions are required here, unlike TopToolbar, where the title may stay null.
     */
    data class ShowTopAndBottomBars(
        override val title: Int,
        override val actions: ToolbarActions
    ) : WindowComposeBarConfig(title = title, actions = actions)

    data class TopToolbar(
        override val title: Int? = null,
        override val actions: ToolbarActions
    ) : WindowComposeBarConfig(
        title = title,
        actions = actions,
    )

    /**
     * This is the only variant that supplies its own extraIcons; every other variant uses the base
     * default.
     */
    data class TopToolbarWithExtraAction(
        override val title: Int? = null,
        override val extraIcons: TopToolbarExtraIcons,
        override val actions: ToolbarActions,
    ) : WindowComposeBarConfig(
        title = title,
        extraIcons = extraIcons,
        actions = actions,
    )
}
