/*
 * Transition listener in which only onTransitionEnd must be implemented. The start, cancel, pause
 * and resume callbacks default to doing nothing.
 */
package com.norvevex.mcdonalds.core_ui.extensions

import androidx.transition.Transition

interface SlideOutTransitionListener : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition)
    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }
}
