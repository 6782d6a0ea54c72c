/*
 * Sets up dependency injection for the restaurant search activity. A listener registered in the
 * constructor calls inject once the activity's context becomes available. inject then passes the
 * activity to RestaurantsSearchActivity_GeneratedInjector, obtained from the component holder.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.searcher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RestaurantsSearchActivity extends MyCouponMenuActivity {
  private boolean injected = false;

  Hilt_RestaurantsSearchActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the injector runs, so a later call does nothing.
    if (!injected) {
      injected = true;
      ((RestaurantsSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRestaurantsSearchActivity((RestaurantsSearchActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
