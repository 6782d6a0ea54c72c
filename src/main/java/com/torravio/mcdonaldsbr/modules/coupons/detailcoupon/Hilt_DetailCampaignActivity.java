/*
 * Makes a DetailCampaignActivity fill its injected fields at creation, using the
 * DetailCampaignActivity_GeneratedInjector its component holder supplies, before
 * MyCouponMenuActivity.onCreate runs.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon;

import android.os.Bundle;

import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DetailCampaignActivity extends MyCouponMenuActivity {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so any later inject() call does nothing, even after a failed
      // attempt.
      injected = true;
      ((DetailCampaignActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDetailCampaignActivity(UnsafeCasts.<DetailCampaignActivity>unsafeCast(this));
    }
  }
}
