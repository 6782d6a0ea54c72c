/*
 * Finishes the scroll begun by AnimateRestaurantRunnable: turns the stored screen Y into a scroll
 * offset and scrolls the coupon view there.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon

import android.content.res.Resources
import androidx.core.widget.NestedScrollView
import com.torravio.mcdonaldsbr.R

internal class ScrollToRestaurantRunnable(private val parent: AnimateRestaurantRunnable) : Runnable {

    override fun run() {
        // Leave 82dp of space above the target view
        val tolerance = (82 * Resources.getSystem().displayMetrics.density).toInt()
        // Example: screen Y 900, current scrollY 300 and density 2 give tolerance 164 and target
        // 900 + 300 - 164 = 1036.
        parent.y.element = parent.y.element + parent.activity.findViewById<NestedScrollView>(R.id.scroll_view_cupon)!!.scrollY - tolerance
        parent.activity.findViewById<NestedScrollView>(R.id.scroll_view_cupon)!!.scrollTo(0, parent.y.element)
    }
}
