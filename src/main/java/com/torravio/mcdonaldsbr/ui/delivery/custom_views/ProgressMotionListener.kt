/*
 * Passes MotionLayout transition progress to a callback together with a fixed totalScroll. When
 * the transition ends, it reports 0 or 1.
 */
package com.torravio.mcdonaldsbr.ui.delivery.custom_views

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter

class ProgressMotionListener(
    private val totalScroll: Float,
    private val onProgress: (Float, Float) -> Unit
) : TransitionAdapter() {

    /**
     * Start id of the transition in progress. It is null until the first change.
     */
    private var currentState: Int? = null

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
        currentState = startId

        onProgress(progress, totalScroll)
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        // Ending at the start id (a transition that went back) reports 0. Ending anywhere else
        // reports 1.
        onProgress(if (currentId == currentState) 0f else 1f, totalScroll)
    }
}
