// Stand-in for the AltBeacon Android Beacon Library (not served by any registry here): only the members this app calls.
package org.altbeacon.beacon.powersave;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.altbeacon.beacon.BeaconManager;

/**
 * Puts the BeaconManager in background mode while no activity of the app is resumed. It
 * registers itself for the application's activity callbacks when made.
 */
public class BackgroundPowerSaver implements Application.ActivityLifecycleCallbacks {
  private final BeaconManager beaconManager;
  private int resumedActivities;

  public BackgroundPowerSaver(Context context) {
    beaconManager = BeaconManager.getInstanceForApplication(context);
    ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    resumedActivities++;
    beaconManager.setBackgroundMode(false);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    resumedActivities = Math.max(0, resumedActivities - 1);
    if (resumedActivities == 0) {
      beaconManager.setBackgroundMode(true);
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
