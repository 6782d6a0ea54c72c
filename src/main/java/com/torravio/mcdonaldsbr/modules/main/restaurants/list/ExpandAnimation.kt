/*
 * Animates a view's LinearLayout weight from a start value toward an end value, so the parent
 * shares out space again on each frame; for example, start 0 and end 2 give weight 1 halfway
 * through.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.list

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout

class ExpandAnimation(
    private val mView: View,
    private val mStartWeight: Float,
    endWeight: Float
) :
    Animation() {
    private val mDeltaWeight: Float = endWeight - mStartWeight

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // The cast throws unless the view's parent is a LinearLayout.
        val params: LinearLayout.LayoutParams = mView.layoutParams as LinearLayout.LayoutParams
        params.weight = mStartWeight + mDeltaWeight * interpolatedTime
        mView.setLayoutParams(params)
    }

    /**
     * Returning true tells the framework the view's bounds change while the animation runs.
     */
    public override fun willChangeBounds(): Boolean {
        return true
    }
}
