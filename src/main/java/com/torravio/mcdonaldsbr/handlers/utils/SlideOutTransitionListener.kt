/*
 * Gives empty defaults for every transition callback except onTransitionEnd, so implementers such
 * as verticalSlide's listener supply only the end callback.
 */
package com.torravio.mcdonaldsbr.handlers.utils

import androidx.transition.Transition

interface SlideOutTransitionListener: Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition)

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
