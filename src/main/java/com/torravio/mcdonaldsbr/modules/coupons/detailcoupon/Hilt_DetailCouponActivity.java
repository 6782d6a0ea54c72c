/*
 * Hilt base class for DetailCouponActivity that runs injection at the start of onCreate, before
 * super.onCreate. As a result, inherited and own fields are already set when
 * MyCouponMenuActivity's onCreate executes.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon;

import android.os.Bundle;

import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DetailCouponActivity extends MyCouponMenuActivity {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    // The injected flag makes every inject() call after the first do nothing, so fields are
    // assigned once.
    if (!injected) {
      injected = true;
      ((DetailCouponActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDetailCouponActivity(((DetailCouponActivity) UnsafeCasts.<DetailCouponActivity>unsafeCast(this)));
    }
  }
}
