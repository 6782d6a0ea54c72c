/*
 * Sets up this activity's dependencies at most once, before the superclass's onCreate runs. It
 * reaches its component through GeneratedComponentManagerHolder and passes itself to
 * ProductNutritionalInfoActivity_GeneratedInjector.
 */
package com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo;

import android.os.Bundle;

import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductNutritionalInfoActivity extends MyCouponMenuActivity {
  private boolean injected = false;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate, so the injected fields are already set when the superclass's
    // onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    // The flag is set before the injector call, so any later call to inject does nothing.
    if (!injected) {
      injected = true;
      ((ProductNutritionalInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectProductNutritionalInfoActivity(UnsafeCasts.<ProductNutritionalInfoActivity>unsafeCast(this));
    }
  }
}
