/*
 * Wraps a handler so one shared, process-wide timestamp throttles it; a click on any wrapper
 * blocks clicks on all wrappers for 1.5 seconds.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.utils.click

// Ignores clicks that follow the previous one within minClickInterval milliseconds.
private object ComposeSingleClick {
    private const val minClickInterval = 1500L
    private var mLastClickTime: Long = 0

    fun <T> onClick(value: T, onSingleClick: (T) -> Unit) {
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime
        // The timestamp is reset even for dropped clicks, so taps one second apart keep failing
        // after the first.
        mLastClickTime = System.currentTimeMillis()
        if (elapsedTime <= minClickInterval) {
            return
        }
        onSingleClick(value)
    }
}

fun <T> onSingleClick(onClick: (T) -> Unit): (T) -> Unit = {
    ComposeSingleClick.onClick(it, onClick)
}
