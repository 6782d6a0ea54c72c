/*
 * Holds one current activity: each create or resume replaces the reference, destroy clears it, and
 * the other callbacks do nothing.
 */
package com.torravio.mcdonaldsbr.handlers.lifecycle_handlers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity that is in front, once registered with
 * Application.registerActivityLifecycleCallbacks; held weakly so a destroyed activity can be freed.
 */
public class NavigatorLifecycle implements Application.ActivityLifecycleCallbacks {

  /**
   * Starts empty, so getActivity returns null until the first activity is created.
   */
  private WeakReference<Activity> activity = new WeakReference<>(null);

  public Activity getActivity() {
    return activity.get();
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    this.activity = new WeakReference<>(activity);
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
    this.activity = new WeakReference<>(activity);
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Compared by identity, so if A resumes over B and B is then destroyed, A stays held and only
    // a matching activity clears the reference.
    if (this.activity.get() == activity) {
      this.activity = new WeakReference<>(null);
    }
  }
}
