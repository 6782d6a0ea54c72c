/*
 * Injects a RestaurantSelectionActivity's dependencies once a context becomes available. It casts
 * itself to its component holder and calls the matching injector method on the component.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.coupon;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torravio.mcdonaldsbr.ui.commons.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RestaurantSelectionActivity extends BaseActivity {
	/**
	 * Guards inject so the fields are set only once, even if it is called again.
	 */
	private boolean injected = false;

	Hilt_RestaurantSelectionActivity() {
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		// Registered in the constructor, so injection runs when the activity's context first
		// becomes available.
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	@Override
	protected void inject() {
		if (!injected) {
			injected = true;
			((RestaurantSelectionActivity_GeneratedInjector) ( (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRestaurantSelectionActivity(
					(RestaurantSelectionActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
