/*
 * Supplies BrightnessManagerImp objects to Dagger through the Factory interface: the factory holds
 * a Provider of the Application, and each get() call takes the Application from it and hands it to
 * newInstance, which runs the constructor.
 */
package com.torravio.mcdonalds.core.device.brightness;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrightnessManagerImp_Factory implements Factory<BrightnessManagerImp> {
  private final Provider<Application> applicationProvider;

  public BrightnessManagerImp_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrightnessManagerImp get() {
    // The Application is read from the provider on every call, not once when the factory is built.
    return newInstance(applicationProvider.get());
  }

  public static BrightnessManagerImp_Factory create(Provider<Application> applicationProvider) {
    return new BrightnessManagerImp_Factory(applicationProvider);
  }

  public static BrightnessManagerImp newInstance(Application application) {
    return new BrightnessManagerImp(application);
  }
}
