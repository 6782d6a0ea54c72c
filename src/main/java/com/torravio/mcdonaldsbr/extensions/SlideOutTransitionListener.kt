/*
 * Lets a transition listener implement only the end event, because the start, cancel, pause and
 * resume handlers default to no-ops.
 */
package com.torravio.mcdonaldsbr.extensions

import androidx.transition.Transition

interface SlideOutTransitionListener: Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) { }
    override fun onTransitionEnd(transition: Transition)
    override fun onTransitionCancel(transition: Transition) { }
    override fun onTransitionPause(transition: Transition) { }
    override fun onTransitionResume(transition: Transition) { }
}
