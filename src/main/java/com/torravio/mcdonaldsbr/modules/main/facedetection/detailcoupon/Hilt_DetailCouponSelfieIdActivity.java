/*
 * Injects DetailCouponSelfieIdActivity through the component that its base class already holds,
 * before the base class's onCreate runs.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection.detailcoupon;

import android.os.Bundle;

import com.torravio.mcdonaldsbr.modules.coupons.detailgeneratedcoupons.DetailMainGeneratedCouponActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for DetailCouponSelfieIdActivity: injects through its own injector, which fills
 * the whole hierarchy.
 */
public abstract class Hilt_DetailCouponSelfieIdActivity extends DetailMainGeneratedCouponActivity {
  /**
   * This flag is separate from any flag in the base class, so this type's injector runs once.
   */
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injecting before super.onCreate means the fields are set before the parent class's onCreate
    // code runs.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Gets the component through GeneratedComponentManagerHolder; the cast fails at runtime if
      // this object does not implement that interface.
      injected = true;
      ((DetailCouponSelfieIdActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDetailCouponSelfieIdActivity(UnsafeCasts.<DetailCouponSelfieIdActivity>unsafeCast(this));
    }
  }
}
