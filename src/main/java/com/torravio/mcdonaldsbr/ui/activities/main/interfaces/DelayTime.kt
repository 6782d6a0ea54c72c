/*
 * Toast display durations as Long values: 5000 short, 10000 long, or any custom value.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.interfaces

sealed class DelayTime(open val time: Long) {
    object DelayShort : DelayTime(5000L)
    object DelayLong : DelayTime(10000L)
    data class DelayCustom(override val time: Long) : DelayTime(time)
}
