/*
 * Injects a DetailMainGeneratedCouponActivity at creation by fetching the
 * DetailMainGeneratedCouponActivity_GeneratedInjector from the component holder before the oldApp
 * MyCouponMenuActivity's onCreate runs.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailgeneratedcoupons;

import android.os.Bundle;

import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DetailMainGeneratedCouponActivity extends MyCouponMenuActivity {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate so the injected fields are in place before any code in
    // MyCouponMenuActivity.onCreate can read them.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DetailMainGeneratedCouponActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDetailMainGeneratedCouponActivity(UnsafeCasts.<DetailMainGeneratedCouponActivity>unsafeCast(this));
    }
  }
}
