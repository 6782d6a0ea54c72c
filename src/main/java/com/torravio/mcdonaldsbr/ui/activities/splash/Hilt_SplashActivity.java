package com.torravio.mcdonaldsbr.ui.activities.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torravio.mcdonaldsbr.ui.commons.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for SplashActivity. It injects fields once the activity's context becomes
 * available, which happens before onCreate code runs.
 */
public abstract class Hilt_SplashActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SplashActivity() {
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

  @Override
  protected void inject() {
    // The flag makes injection happen only once, even if inject() is called both from this
    // listener and from BaseActivity's.
    if (!injected) {
      injected = true;
      ((SplashActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }
}
