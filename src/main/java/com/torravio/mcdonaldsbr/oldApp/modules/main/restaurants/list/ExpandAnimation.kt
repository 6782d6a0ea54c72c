/*
 * Animates a view's LinearLayout weight in a straight line from a start weight to an end weight as
 * the animation advances.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.list

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout

class ExpandAnimation
(private val mView: View, private val mStartWeight: Float, endWeight: Float) : Animation() {
    // For example, start 0.2 and end 1.0 give a delta of 0.8, so interpolatedTime 0.5 yields a
    // weight of 0.6.
    private val mDeltaWeight: Float = endWeight - mStartWeight

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // The cast throws if the view's parent is not a LinearLayout.
        val params = mView.layoutParams as LinearLayout.LayoutParams
        params.weight = mStartWeight + mDeltaWeight * interpolatedTime
        // Reassigning layoutParams triggers a new layout pass with the updated weight.
        mView.layoutParams = params
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
