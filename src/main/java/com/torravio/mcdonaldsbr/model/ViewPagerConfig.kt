/*
 * Sealed pager configuration; its scroll variant defaults to no user or auto scroll, with
 * overlapping dots.
 */
package com.torravio.mcdonaldsbr.model

import androidx.annotation.Keep

sealed interface ViewPagerConfig {
    @Keep
    data class ScrollConfig(
        val userScrollEnabled: Boolean = false,
        val dotsOverlapping: Boolean = true,
        val autoScrollEnabled: Boolean = false,
    ): ViewPagerConfig
}
