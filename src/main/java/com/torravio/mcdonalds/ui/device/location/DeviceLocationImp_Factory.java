/*
 * Supplies DeviceLocationImp to Dagger from an Application provider. Each get() reads the provider
 * and constructs a new DeviceLocationImp with that application as its context.
 */
package com.torravio.mcdonalds.ui.device.location;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceLocationImp_Factory implements Factory<DeviceLocationImp> {
  private final Provider<Application> contextProvider;

  public DeviceLocationImp_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceLocationImp get() {
    // The Application is resolved on every call rather than captured once at construction.
    return newInstance(contextProvider.get());
  }

  public static DeviceLocationImp_Factory create(Provider<Application> contextProvider) {
    return new DeviceLocationImp_Factory(contextProvider);
  }

  /**
   * Builds straight from an already resolved Application, skipping the provider.
   */
  public static DeviceLocationImp newInstance(Application context) {
    return new DeviceLocationImp(context);
  }
}
