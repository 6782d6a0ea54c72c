/*
 * Injects CampaignRestaurantSelectionActivity once its context becomes available, through the
 * activity's component and the injector interface.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torravio.mcdonaldsbr.ui.commons.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CampaignRestaurantSelectionActivity extends BaseActivity {
  /**
   * Guards inject() so members are set only once, even if inject() is called again by the listener
   * or by other code.
   */
  private boolean injected = false;

  Hilt_CampaignRestaurantSelectionActivity() {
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

  /**
   * Sets the flag before injecting. The cast throws ClassCastException unless this activity is a
   * GeneratedComponentManagerHolder whose component implements the injector interface.
   */
  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((CampaignRestaurantSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCampaignRestaurantSelectionActivity(UnsafeCasts.<CampaignRestaurantSelectionActivity>unsafeCast(this));
  }
}
