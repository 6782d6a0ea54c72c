/*
 * Describes which window bars a screen wants: a top bar, a bottom bar, and whether the top bar is
 * the restaurant variant. The companion holds ready presets that callers pass to WindowBarsOwner.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.interfaces

class WindowBarsConfig(val topBar: Boolean, val bottomBar: Boolean, val hasRestaurantTopBar: Boolean) {

    companion object {

        /**
         * Each preset is a getter, so every read builds a new instance rather than sharing one.
         */
        val showBars: WindowBarsConfig get() =
            WindowBarsConfig(topBar = true, bottomBar = true, hasRestaurantTopBar = false)

        val onlyTopBar: WindowBarsConfig get() =
            WindowBarsConfig(topBar = true, bottomBar = false, hasRestaurantTopBar = false)

        val onlyBottomBar: WindowBarsConfig get() =
            WindowBarsConfig(topBar = false, bottomBar = true, hasRestaurantTopBar = false)

        val noBars: WindowBarsConfig get() =
            WindowBarsConfig(topBar = false, bottomBar = false, hasRestaurantTopBar = false)

        val showRestaurantBars: WindowBarsConfig get() =
            WindowBarsConfig(topBar = true, bottomBar = true, hasRestaurantTopBar = true)

    }

}
