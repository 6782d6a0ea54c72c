/*
 * Base activity that fills RestaurantsDetailActivity's injected fields exactly once. The
 * constructor registers a listener, and when a context becomes available the listener calls
 * inject(). That method casts this object to the component holder, takes its component as a
 * RestaurantsDetailActivity_GeneratedInjector and passes it the activity.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RestaurantsDetailActivity extends MyCouponMenuActivity
     {
  /**
   * Set before the injector runs, so a later call to inject(), from the listener or elsewhere,
   * does nothing.
   */
  private boolean injected = false;

  Hilt_RestaurantsDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so the listener is in place before the activity's context
    // becomes available.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RestaurantsDetailActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RestaurantsDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<RestaurantsDetailActivity>unsafeCast(this)).generatedComponent()).injectRestaurantsDetailActivity(UnsafeCasts.<RestaurantsDetailActivity>unsafeCast(this));
    }
  }


}
