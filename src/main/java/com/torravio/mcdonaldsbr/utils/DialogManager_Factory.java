/*
 * Dagger factory that builds a new DialogManager around the Activity its provider returns on each
 * get. create only wraps the provider, and newInstance builds from an Activity the caller already
 * holds.
 */
package com.torravio.mcdonaldsbr.utils;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogManager_Factory implements Factory<DialogManager> {
  private final Provider<Activity> activityProvider;

  public DialogManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogManager get() {
    return newInstance(activityProvider.get());
  }

  public static DialogManager_Factory create(Provider<Activity> activityProvider) {
    return new DialogManager_Factory(activityProvider);
  }

  public static DialogManager newInstance(Activity activity) {
    return new DialogManager(activity);
  }
}
