/*
 * Forwards MotionLayout transition progress and a fixed total scroll to a callback, reporting 0
 * when a transition ends back on its start state and 1 otherwise.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter

class ProgressMotionListener(private val totalScroll: Float,
                             private val onProgress: (progress: Float, total: Float) -> Unit): TransitionAdapter() {
    /**
     * Null until the first change event, so a completion with no earlier change reports 1.
     */
    private var startId: Int? = null

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
        this.startId = startId
        onProgress(progress, totalScroll)
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        val progress = if (startId == currentId) 0f else 1f
        onProgress(progress, totalScroll)
    }
}
