/*
 * Dagger factory that builds a QrCameraHandler from an Activity, taken from the stored provider.
 */
package com.torravio.mcdonaldsbr.ui.fragments.qr;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCameraHandler_Factory implements Factory<QrCameraHandler> {
  private final Provider<Activity> activityProvider;

  public QrCameraHandler_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public QrCameraHandler get() {
    // Each call builds a new QrCameraHandler and asks the provider again instead of reusing an
    // earlier Activity.
    return newInstance(activityProvider.get());
  }

  public static QrCameraHandler_Factory create(Provider<Activity> activityProvider) {
    return new QrCameraHandler_Factory(activityProvider);
  }

  /**
   * Static path for callers that already hold an Activity and need no provider.
   */
  public static QrCameraHandler newInstance(Activity activity) {
    return new QrCameraHandler(activity);
  }
}
