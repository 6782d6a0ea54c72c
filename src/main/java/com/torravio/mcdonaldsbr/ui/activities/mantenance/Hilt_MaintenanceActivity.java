/*
 * Base for MaintenanceActivity that runs field injection once the activity has a context. The
 * constructor registers a context-available listener that calls inject, and the injected flag
 * keeps any later call to inject from injecting a second time.
 */
package com.torravio.mcdonaldsbr.ui.activities.mantenance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torravio.mcdonaldsbr.ui.commons.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MaintenanceActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MaintenanceActivity() {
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
    // Both casts are unchecked, so this relies on the running object implementing
    // GeneratedComponentManagerHolder and being a MaintenanceActivity.
    if (!injected) {
      injected = true;
      ((MaintenanceActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectMaintenanceActivity(UnsafeCasts.<MaintenanceActivity>unsafeCast(this));
    }
  }
}
