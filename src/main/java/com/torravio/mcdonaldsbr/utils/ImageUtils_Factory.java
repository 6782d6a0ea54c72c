/*
 * Dagger factory that creates a new ImageUtils on each get, reading the Activity from its provider
 * at that moment; newInstance skips the provider and wraps a given Activity directly.
 */
package com.torravio.mcdonaldsbr.utils;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUtils_Factory implements Factory<ImageUtils> {
  private final Provider<Activity> activityProvider;

  public ImageUtils_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ImageUtils get() {
    return new ImageUtils(activityProvider.get());
  }

  public static ImageUtils_Factory create(Provider<Activity> activityProvider) {
    return new ImageUtils_Factory(activityProvider);
  }

  public static ImageUtils newInstance(Activity activity) {
    return new ImageUtils(activity);
  }
}
