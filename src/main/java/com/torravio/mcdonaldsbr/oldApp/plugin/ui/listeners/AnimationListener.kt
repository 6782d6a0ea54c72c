package com.torravio.mcdonaldsbr.oldApp.plugin.ui.listeners

import android.view.animation.Animation

/**
 * An Animation.AnimationListener whose callbacks do nothing, so a subclass overrides only the ones
 * it needs.
 */
abstract class AnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
