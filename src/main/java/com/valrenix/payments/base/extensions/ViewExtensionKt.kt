/*
 * Provides view helpers for an activity's root view and for a delayed smooth scroll.
 */
package com.valrenix.payments.base.extensions

import android.app.Activity
import android.view.View
import androidx.core.widget.NestedScrollView

fun Activity.getRootView(): View {
    return window.decorView.rootView
}

fun NestedScrollView.scrollToView(view: View, delay: Long = 100L, offset: Double = 0.1) {
    postDelayed({
        // Stops short of the view by offset times its top: a top of 500 with offset 0.1 scrolls to
        // 450.
        val scrollTo = view.top - view.top * offset
        smoothScrollTo(0, scrollTo.toInt())
    }, delay)
}
