package com.torravio.mcdonaldsbr.ui.activities.main.interfaces

/**
 * Which window bars to show; hasRestaurantTopBar only matters together with topBar, and only
 * getShowRestaurantBars sets it.
 */
class WindowBarsConfig(val topBar: Boolean, val bottomBar: Boolean, val hasRestaurantTopBar: Boolean) {

    companion object {

        /**
         * Presets so callers pick a named combination rather than passing three booleans each
         * time.
         */
        fun getShowBars(): WindowBarsConfig =
            WindowBarsConfig(topBar = true, bottomBar = true, hasRestaurantTopBar = false)

        fun getOnlyTopBar(): WindowBarsConfig =
            WindowBarsConfig(topBar = true, bottomBar = false, hasRestaurantTopBar = false)

        fun getOnlyBottomBar(): WindowBarsConfig =
            WindowBarsConfig(topBar = false, bottomBar = true, hasRestaurantTopBar = false)

        fun getNoBars(): WindowBarsConfig =
            WindowBarsConfig(topBar = false, bottomBar = false, hasRestaurantTopBar = false)

        fun getShowRestaurantBars(): WindowBarsConfig =
            WindowBarsConfig(topBar = true, bottomBar = true, hasRestaurantTopBar = true)

    }

}
