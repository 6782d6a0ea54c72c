/*
 * Abstract base for ComboDetailActivity that injects its fields once the activity's Context
 * becomes available. The constructor registers a listener that calls inject(). The injected flag
 * is shared by the listener and any other caller of inject(), so only the first call reaches the
 * component.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torravio.mcdonaldsbr.ui.commons.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ComboDetailActivity extends BaseActivity {
  /**
   * Starts false for each new activity object, so a recreated activity is injected again.
   */
  private boolean injected = false;

  Hilt_ComboDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor means the listener is in place before the activity's
    // Context-available callbacks run.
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
      // The flag is set before the component call, so a nested call made during injection returns
      // without injecting twice.
      injected = true;
      ((ComboDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectComboDetailActivity(UnsafeCasts.<ComboDetailActivity>unsafeCast(this));
    }
  }
}
