/*
 * Captures a view's on-screen Y into a shared IntRef, then hands off to
 * ScrollToRestaurantRunnable, which reads this object's fields to scroll.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon

import android.view.View
import androidx.core.widget.NestedScrollView
import com.torravio.mcdonaldsbr.R
import kotlin.jvm.internal.Ref

internal class AnimateRestaurantRunnable(
    val activity: DetailCouponActivity,
    val view: View,
    val y: Ref.IntRef) : Runnable {

    override fun run() {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Index 1 of the location array holds the screen Y; index 0 holds X.
        y.element = location[1]
        activity.findViewById<NestedScrollView>(R.id.scroll_view_cupon)!!.post(ScrollToRestaurantRunnable(this))
    }
}
