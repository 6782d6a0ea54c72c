/*
 * Snaps a horizontal RecyclerView so that the child whose start edge is nearest the list's padded
 * start becomes the target, then settles that child 100dp in from the edge. attachToRecyclerView
 * must run first, because it supplies the Context and Scroller that fling measurement,
 * smooth-scroller creation and dp conversion all rely on. A single horizontal OrientationHelper is
 * built lazily and reused. Flings are clamped to half the visible width in either direction, and
 * the custom smooth scroller then animates the final offset correction.
 */
package com.torravio.mcdonalds.ui.recyclerviews.snap

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonalds.ui.extensions.dpToPx

class ItemSnapHelper : LinearSnapHelper() {
    /**
     * Created on first use from whichever layout manager is passed at that moment and never
     * rebuilt afterwards.
     */
    private var helper: OrientationHelper? = null

    private var scroller: Scroller? = null

    private var context: Context? = null

    private var maxScrollDistance: Int = 0

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        recyclerView?.let {
            context = recyclerView.context
            scroller = Scroller(context, DecelerateInterpolator())
        } ?: run {
            scroller = null
            context = null
        }

        super.attachToRecyclerView(recyclerView)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        return findFirstView(layoutManager, helper(layoutManager))
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        // Only the x distance is set; y stays 0 because every measurement uses the horizontal
        // helper.
        return intArrayOf(distanceToStart(targetView, helper(layoutManager)), 0)
    }

    override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {
        val outDist = IntArray(2)
        // Reads the cached field rather than calling helper(), so a fling before findSnapView or
        // calculateDistanceToFinalSnap has created it yields {0, 0}.
        val helper = helper
        helper?.let {
            if (maxScrollDistance == 0) {
                // Computed on the first fling and then kept; for example, end-after-padding 1080
                // and start-after-padding 0 give 540, limiting flings to ±540 px.
                maxScrollDistance = ((it as OrientationHelper).endAfterPadding - it.startAfterPadding) / 2
            }
            // Simulates a fling starting at 0 with the given velocity, with x bounded to
            // ±maxScrollDistance and y pinned to 0, so finalX is how far the fling would travel.
            scroller?.fling(0, 0, velocityX, velocityY, -maxScrollDistance, maxScrollDistance, 0, 0)
            outDist[0] = scroller?.finalX ?: 0
            outDist[1] = scroller?.finalY ?: 0
        }

        return outDist
    }

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {

        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return super.createScroller(layoutManager)
        }
        // Without an attached RecyclerView there is no Context, so no smooth scroller is made.
        val outContext = context ?: return null

        return object : LinearSmoothScroller(outContext) {
            override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
                val snapDistances = this@ItemSnapHelper.calculateDistanceToFinalSnap(layoutManager, targetView)
                val dx = snapDistances[0]
                val dy = snapDistances[1]
                val time = calculateTimeForDeceleration(Math.abs(dx))
                val timeInterval = MAX_SCROLL_ON_FLING_DURATION_MS

                // Duration is clamped to the range 1..1000 ms; a deceleration time of 1400 ms
                // becomes 1000, and 0 becomes 1.
                action.update(dx, dy, Math.max(1, Math.min(timeInterval, time)), mDecelerateInterpolator)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Uses 100 ms per inch, which at 440 dpi is about 0.227 ms per pixel; lower values
                // make the scroll faster.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }
        }
    }

    companion object {
        private const val MAX_SCROLL_ON_FLING_DURATION_MS = 1000
        private const val MILLISECONDS_PER_INCH = 100f
    }

    // Snapped views keep a 100dp offset from the start edge
    private fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        // Positive when the view starts more than 100dp in, so the scroll pulls it back to that
        // offset. This relies on context having been set by attachToRecyclerView.
        return helper.getDecoratedStart(targetView) - context!!.resources.dpToPx(100)
    }

    private fun findFirstView(layoutManager: RecyclerView.LayoutManager?, helper: OrientationHelper): View? {
        if (layoutManager == null) return null
        val childCount = layoutManager.childCount

        if (childCount == 0) return null

        var closestChild: View? = null
        var distance = Int.MAX_VALUE
        val start = helper.startAfterPadding

        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            // Distance is measured to the padded start, not to the 100dp offset. Because the
            // comparison is strict, a tie keeps the earlier child.
            val childDistance = Math.abs(helper.getDecoratedStart(child) - start)

            if (childDistance < distance) {
                distance = childDistance
                closestChild = child
            }
        }
        return closestChild
    }

    private fun helper(layoutManager: RecyclerView.LayoutManager?): OrientationHelper {
        if (helper == null) {
            helper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return helper!!
    }
}
