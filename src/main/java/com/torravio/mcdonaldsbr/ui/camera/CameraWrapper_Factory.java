/*
 * Dagger factory that builds a new CameraWrapper on each get, pulling the Application from its
 * provider at call time; newInstance builds one directly from a given Application with no
 * provider.
 */
package com.torravio.mcdonaldsbr.ui.camera;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraWrapper_Factory implements Factory<CameraWrapper> {
  private final Provider<Application> contextProvider;

  public CameraWrapper_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraWrapper get() {
    return new CameraWrapper(contextProvider.get());
  }

  public static CameraWrapper_Factory create(Provider<Application> contextProvider) {
    return new CameraWrapper_Factory(contextProvider);
  }

  public static CameraWrapper newInstance(Application application) {
    return new CameraWrapper(application);
  }
}
