/*
 * Exposes a DeviceLocationImp as the DeviceLocation binding by passing it through
 * AppModule.provideDeviceLocation. Callers use create() to get the factory, or the static helper
 * to apply the module method to an implementation they already have.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.ui.device.DeviceLocation;
import com.torravio.mcdonalds.ui.device.location.DeviceLocationImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceLocationFactory implements Factory<DeviceLocation> {
  private final AppModule module;

  private final Provider<DeviceLocationImp> deviceLocationImpProvider;

  public AppModule_ProvideDeviceLocationFactory(
      AppModule module,
      Provider<DeviceLocationImp> deviceLocationImpProvider) {
    this.module = module;
    this.deviceLocationImpProvider = deviceLocationImpProvider;
  }

  @Override
  public DeviceLocation get() {
    // The implementation is resolved from its provider on each call, before the module sees it,
    // and nothing is stored between calls.
    return provideDeviceLocation(module, deviceLocationImpProvider.get());
  }

  public static AppModule_ProvideDeviceLocationFactory create(AppModule module,
      Provider<DeviceLocationImp> deviceLocationImpProvider) {
    return new AppModule_ProvideDeviceLocationFactory(module, deviceLocationImpProvider);
  }

  public static DeviceLocation provideDeviceLocation(AppModule instance,
      DeviceLocationImp deviceLocationImp) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceLocation(deviceLocationImp));
  }
}
