/*
 * Injects a DetailGeneratedCouponActivity at creation. onCreate calls inject() before
 * DetailMainGeneratedCouponActivity's onCreate, and inject() asks the component holder for a
 * DetailGeneratedCouponActivity_GeneratedInjector once per instance.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailgeneratedcoupons;

import android.os.Bundle;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DetailGeneratedCouponActivity extends DetailMainGeneratedCouponActivity {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set first, so repeated inject() calls on this instance return without touching
      // the component.
      injected = true;
      ((DetailGeneratedCouponActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDetailGeneratedCouponActivity(UnsafeCasts.<DetailGeneratedCouponActivity>unsafeCast(this));
    }
  }
}
