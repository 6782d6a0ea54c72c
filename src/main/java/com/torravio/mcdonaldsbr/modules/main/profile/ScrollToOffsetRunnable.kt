/*
 * Scrolls a ScrollView vertically to a stored child offset and resets the horizontal scroll to
 * zero.
 */
package com.torravio.mcdonaldsbr.modules.main.profile

import android.graphics.Point
import android.widget.ScrollView

internal class ScrollToOffsetRunnable(
        private val scroll: ScrollView,
        private val childOffset: Point
) : Runnable {

    /**
     * A child offset of y = 300 scrolls to 250.
     */
    override fun run() {
        // Scroll to 50 px above the child
        scroll.scrollTo(0, childOffset.y.minus(50))
    }
}
