/*
 * Ensures a RestaurantsDetailActivity has its fields filled once, before the superclass onCreate
 * runs. onCreate calls inject(), which sets the injected flag and then passes this activity to its
 * component's injectRestaurantsDetailActivity.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.details;

import android.os.Bundle;

import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RestaurantsDetailActivity extends MyCouponMenuActivity {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so an injection that throws is not attempted again.
      injected = true;
      ((RestaurantsDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_RestaurantsDetailActivity>unsafeCast(this)).generatedComponent()).injectRestaurantsDetailActivity(UnsafeCasts.<RestaurantsDetailActivity>unsafeCast(this));
    }
  }
}
