/*
 * Maps each club VIP element constant to a fixed string that ComposableTag's tag property returns.
 */
package com.norvevex.mcdonalds.core_ui.compose.tag

import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

enum class ClubVipTags(override val tag: String) : ComposableTag {
    CHECK_MARKETING("chkMarketing"),
    JOIN_NOW("btnJoinNow"),
    VEHICLES_OPTION_LIST("vehiclesOptionList"),
    VEHICLES_OPTION("vehiclesOption"),
    /**
     * These strings drop the vehicles prefix that the constant names carry.
     */
    VEHICLES_OPTION_NAME("optionName"),
    VEHICLES_SELECT_OPTION("selectOption"),
    CVA_SWITCH("cvaSwitch"),
}
