/*
 * Injects a ProductDetailActivity's dependencies through its Hilt component at the start of
 * onCreate, before the coupon-menu base class runs its own onCreate.
 */
package com.torravio.mcdonaldsbr.modules.main.products.detail;

import android.os.Bundle;

import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductDetailActivity extends MyCouponMenuActivity {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    // The flag limits injection to one run even if inject() is called again. Both casts throw
    // ClassCastException unless this object holds a component that implements
    // ProductDetailActivity_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((ProductDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ProductDetailActivity>unsafeCast(this)).generatedComponent()).injectProductDetailActivity(UnsafeCasts.<ProductDetailActivity>unsafeCast(this));
    }
  }
}
