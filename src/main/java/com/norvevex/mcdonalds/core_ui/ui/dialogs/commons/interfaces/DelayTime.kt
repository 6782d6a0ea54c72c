/*
 * Sealed set of toast delays: two fixed presets and a custom one holding any caller-chosen time.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces

sealed class DelayTime(
    open val time : Long,
){
    data object DelayShort: DelayTime(
        time = 5000,
    )
    data object DelayLong : DelayTime(
        time = 10000
    )
    data class DelayCustom(
        override val time: Long
    ) : DelayTime(time,)
}
