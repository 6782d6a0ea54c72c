/*
 * Holds three immutable flags for a screen's bars: top, bottom and hasRestaurantTopBar. The
 * companion offers five named presets that callers pass to WindowBarsOwner.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

class WindowBarsConfig(
    val topBar: Boolean,
    val bottomBar: Boolean,
    val hasRestaurantTopBar: Boolean
) {

    /**
     * Each preset is a getter, so every read builds a new instance; because this is not a data
     * class, two reads of one preset are not equal by ==.
     */
    companion object {
        val showBars: WindowBarsConfig
            get() = WindowBarsConfig(topBar = true, bottomBar = true, hasRestaurantTopBar = false)
        val onlyTopBar: WindowBarsConfig
            get() = WindowBarsConfig(
                topBar = true,
                bottomBar = false,
                hasRestaurantTopBar = false
            )
        val onlyBottomBar: WindowBarsConfig
            get() = WindowBarsConfig(
                topBar = false,
                bottomBar = true,
                hasRestaurantTopBar = false
            )
        val noBars: WindowBarsConfig
            get() = WindowBarsConfig(
                topBar = false,
                bottomBar = false,
                hasRestaurantTopBar = false
            )
        /**
         * This is the only preset that sets hasRestaurantTopBar to true.
         */
        val showRestaurantBars: WindowBarsConfig
            get() = WindowBarsConfig(
                topBar = true,
                bottomBar = true,
                hasRestaurantTopBar = true
            )
    }
}
