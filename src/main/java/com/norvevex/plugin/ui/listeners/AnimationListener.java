package com.norvevex.plugin.ui.listeners;

import android.view.animation.Animation;

/**
 * Animation listener with empty callbacks, so a caller overrides only the ones it needs.
 */
public class AnimationListener implements Animation.AnimationListener {

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
