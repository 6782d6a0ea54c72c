/*
 * Abstract base for ProductDetailActivity, placed under MyCouponMenuActivity, that injects its
 * fields once the activity's Context becomes available. The constructor registers a listener that
 * calls inject(). The injected flag ensures only the first inject() call reaches the component.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductDetailActivity extends MyCouponMenuActivity {
  /**
   * Starts false for each new activity object, so a recreated activity is injected again.
   */
  private boolean injected = false;

  Hilt_ProductDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so the listener exists before any Context-available callback
    // is delivered.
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
      // Set before the component is asked, so a nested call made during injection does nothing.
      injected = true;
      ((ProductDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectProductDetailActivity(UnsafeCasts.<ProductDetailActivity>unsafeCast(this));
    }
  }
}
