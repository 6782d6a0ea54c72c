/*
 * Holds the frame list and frame rate for the splash logo animation and hands them to a
 * FramesSequenceAnimation bound to a given ImageView.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.animations

import android.widget.ImageView
import com.torravio.mcdonaldsbr.R

class AnimationsContainer {

    companion object {

        /**
         * Drawable ids in playback order; the array has 25 entries and is passed to every
         * animation this class creates.
         */
        private val mSplashAnimFrames =
            intArrayOf(R.drawable.logo_animated_1,
                R.drawable.logo_animated_2,
                R.drawable.logo_animated_3,
                R.drawable.logo_animated_4,
                R.drawable.logo_animated_5,
                R.drawable.logo_animated_6,
                R.drawable.logo_animated_7,
                R.drawable.logo_animated_8,
                R.drawable.logo_animated_9,
                R.drawable.logo_animated_10,
                R.drawable.logo_animated_11,
                R.drawable.logo_animated_12,
                R.drawable.logo_animated_13,
                R.drawable.logo_animated_14,
                R.drawable.logo_animated_15,
                R.drawable.logo_animated_16,
                R.drawable.logo_animated_17,
                R.drawable.logo_animated_18,
                R.drawable.logo_animated_19,
                R.drawable.logo_animated_20,
                R.drawable.logo_animated_20,
                R.drawable.logo_animated_21,
                R.drawable.logo_animated_22,
                R.drawable.logo_animated_23,
                R.drawable.logo_animated_24)

        private val FPS = 30   // frames number per second

    }

    /**
     * Builds a new animation object on each call, and because frames and rate live in the
     * companion, every instance of this class produces the same sequence.
     */
    fun createSplashAnim(imageView: ImageView): FramesSequenceAnimation {
        return  FramesSequenceAnimation(imageView, mSplashAnimFrames, FPS)
    }

    /**
     * A single no-argument callback for reporting that an animation has stopped.
     */
    interface OnAnimationStoppedListener {
        fun animationStopped()
    }


}
