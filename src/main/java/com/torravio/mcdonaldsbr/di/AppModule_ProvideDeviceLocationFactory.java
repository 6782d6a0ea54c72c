/*
 * Binds the DeviceLocation interface to DeviceLocationImp through AppModule. Each get() pulls a
 * DeviceLocationImp from the provider, hands it to the module's provide method, and returns the
 * result after Dagger's non-null check.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonalds.core.ui.device.DeviceLocation;
import com.torravio.mcdonalds.ui.device.location.DeviceLocationImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDeviceLocationFactory implements Factory<DeviceLocation> {
  private final AppModule module;

  // Resolved inside get() rather than in the constructor, so creating the factory does not create
  // the implementation.
  private final Provider<DeviceLocationImp> deviceLocationImpProvider;

  public AppModule_ProvideDeviceLocationFactory(AppModule module,
      Provider<DeviceLocationImp> deviceLocationImpProvider) {
    this.module = module;
    this.deviceLocationImpProvider = deviceLocationImpProvider;
  }

  @Override
  public DeviceLocation get() {
    return provideDeviceLocation(module, deviceLocationImpProvider.get());
  }

  public static AppModule_ProvideDeviceLocationFactory create(AppModule module,
      Provider<DeviceLocationImp> deviceLocationImpProvider) {
    return new AppModule_ProvideDeviceLocationFactory(module, deviceLocationImpProvider);
  }

  // Usable without a factory when an implementation is already at hand; a null return from the
  // module throws.
  public static DeviceLocation provideDeviceLocation(AppModule instance,
      DeviceLocationImp deviceLocationImp) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceLocation(deviceLocationImp));
  }
}
