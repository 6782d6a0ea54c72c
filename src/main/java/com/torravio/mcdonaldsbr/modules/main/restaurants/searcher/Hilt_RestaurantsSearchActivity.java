/*
 * Injects RestaurantsSearchActivity's dependencies once, at the start of onCreate, by asking the
 * activity's component for its RestaurantsSearchActivity_GeneratedInjector.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.searcher;

import android.os.Bundle;

import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RestaurantsSearchActivity extends MyCouponMenuActivity {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate so that superclass onCreate code already sees the injected
    // fields.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the component call, so repeat calls return early. The casts need this
    // activity to be a GeneratedComponentManagerHolder whose component implements the injector
    // interface; otherwise a ClassCastException is thrown.
    injected = true;
    ((RestaurantsSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRestaurantsSearchActivity(UnsafeCasts.<RestaurantsSearchActivity>unsafeCast(this));
  }
}
