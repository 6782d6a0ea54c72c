/*
 * Scrolls a ScrollView so a nested view lands near the top. It sums the view's offsets up its
 * parent chain, then posts the scroll so it runs after the current frame.
 */
package com.torravio.mcdonaldsbr.extensions

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ScrollView

fun ScrollView.scrollToView(view: View) {
    val childOffset = Point()
    getDeepChildOffset(this, view.parent, view, childOffset)
    post(object: Runnable {
        override fun run() {
            // Stops 50 px above the view, so an accumulated y of 400 scrolls to 350.
            this@scrollToView.scrollTo(0, childOffset.y-50)
        }
    })
}

private fun getDeepChildOffset(
    mainParent: ViewGroup, parent: ViewParent,
    child: View, accumulatedOffset: Point) {
    // Each ancestor up to the ScrollView must be a ViewGroup, or this cast throws.
    val parentGroup = parent as ViewGroup
    accumulatedOffset.x += child.left
    accumulatedOffset.y += child.top

    if (parentGroup == mainParent) {
        return
    }
    getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
}
