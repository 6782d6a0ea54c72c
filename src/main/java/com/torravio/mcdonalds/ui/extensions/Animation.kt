package com.torravio.mcdonalds.ui.extensions

import android.view.View
import android.view.ViewPropertyAnimator

/**
 * @param alpha alpha of the view, being 1.0 fully visible and 0.0 fully invisible
 */
fun View.showAnimated(alpha: Float = 1f, duration: Long = 500): ViewPropertyAnimator = animate()
    .setDuration(duration)
    .alpha(alpha)
    .withStartAction {
        // The view is shown as the animation starts so the fade-in is visible. Alpha is not reset
        // first, so it fades from its current value.
        this.show()
    }

/**
 * @param alpha alpha of the view, being 1.0 fully visible and 0.0 fully invisible
 */
fun View.hideAnimated(alpha: Float = 0f, duration: Long = 500): ViewPropertyAnimator = animate()
    .setDuration(duration)
    .alpha(alpha)
    .withEndAction {
        // Hiding waits for the end action so the fade-out plays before the view disappears.
        this.hide()
    }

/**
 * Rotation is an absolute angle in degrees, not added to the current one.
 */
fun View.rotateAnimated(rotation: Float, duration: Long = 500): ViewPropertyAnimator =
    animate().setDuration(duration).rotation(rotation)
