/*
 * Scrolls the coupon NestedScrollView so the clicked view sits 82dp below the top of the screen.
 * The scroll target comes from the view's position on screen plus the current scroll offset.
 * OfferDetailsToggleListener posts it after expanding the details, and it reaches the activity
 * through that listener.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon

import android.content.res.Resources
import android.view.View
import androidx.core.widget.NestedScrollView
import com.torravio.mcdonaldsbr.R

class ScrollOnPostRunnable(private val listener: OfferDetailsToggleListener,
                           private val view: View) : Runnable {
    override fun run() {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        // y is a var because the posted lambda below adds the scroll offset and correction to it.
        var y = location[1]

        // Scroll so the clicked view ends up 82dp below the top
        listener.activity.findViewById<NestedScrollView>(R.id.scroll_view_cupon).post {
            // On a screen with density 2.0 the correction is 164 px, so a view at screen y 500
            // with scrollY 300 gives scrollTo(0, 636).
            val ACTION_BAR_CORRECTION = (82 * Resources.getSystem().displayMetrics.density).toInt()
            y += listener.activity.findViewById<NestedScrollView>(R.id.scroll_view_cupon).scrollY - ACTION_BAR_CORRECTION
            listener.activity.findViewById<NestedScrollView>(R.id.scroll_view_cupon).scrollTo(0, y)
        }
    }

}
