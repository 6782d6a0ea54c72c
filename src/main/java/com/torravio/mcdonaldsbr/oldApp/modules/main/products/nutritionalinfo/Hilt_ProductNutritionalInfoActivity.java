/*
 * Base activity that injects dependencies once a context becomes available. The constructor
 * registers a listener, and `inject()` casts the component to
 * `ProductNutritionalInfoActivity_GeneratedInjector` to fill the subclass's fields.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductNutritionalInfoActivity extends MyCouponMenuActivity {
  /**
   * Makes injection happen once. Any later call to `inject()` finds this set and does nothing.
   */
  private boolean injected = false;

  Hilt_ProductNutritionalInfoActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener defers injection until a context exists, because the component cannot be
    // reached during construction.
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
      ((ProductNutritionalInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectProductNutritionalInfoActivity(UnsafeCasts.<ProductNutritionalInfoActivity>unsafeCast(this));
    }
  }
}
