/*
 * Supplies the GeofenceRegister by combining a GeofenceDeviceRegister, a ConfigObservable and a
 * GeofenceController in GeolocationModule.provideAndroidGeofenceManager. The three providers are
 * stored at construction and all resolved on every get(), so the factory caches nothing itself.
 * The GeofenceDeviceRegister it needs is the type built by the geofence-device-register factory in
 * this package. Its result has the GeofenceRegister type that the tasks-manager factory takes.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.control.controllers.config.ConfigObservable;
import com.torravio.orchextra.control.controllers.proximity.geofence.GeofenceController;
import com.torravio.orchextra.device.geolocation.geofencing.GeofenceDeviceRegister;
import com.torravio.orchextra.domain.abstractions.geofences.GeofenceRegister;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class GeolocationModule_ProvideAndroidGeofenceManagerFactory implements Factory<GeofenceRegister> {
  private final GeolocationModule module;

  private final Provider<GeofenceDeviceRegister> geofenceDeviceRegisterProvider;

  private final Provider<ConfigObservable> configObservableProvider;

  private final Provider<GeofenceController> geofenceControllerProvider;

  public GeolocationModule_ProvideAndroidGeofenceManagerFactory(GeolocationModule module,
      Provider<GeofenceDeviceRegister> geofenceDeviceRegisterProvider,
      Provider<ConfigObservable> configObservableProvider,
      Provider<GeofenceController> geofenceControllerProvider) {
    // These asserts guard against null only when assertions are enabled. Otherwise a missing
    // provider shows up as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert geofenceDeviceRegisterProvider != null;
    this.geofenceDeviceRegisterProvider = geofenceDeviceRegisterProvider;
    assert configObservableProvider != null;
    this.configObservableProvider = configObservableProvider;
    assert geofenceControllerProvider != null;
    this.geofenceControllerProvider = geofenceControllerProvider;
  }

  @Override
  public GeofenceRegister get() {
    // The providers are resolved in argument order (device register, config observable,
    // controller) before the module runs, and a null result fails with the message below.
    return Preconditions.checkNotNull(
        module.provideAndroidGeofenceManager(geofenceDeviceRegisterProvider.get(), configObservableProvider
            .get(), geofenceControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeofenceRegister> create(GeolocationModule module,
      Provider<GeofenceDeviceRegister> geofenceDeviceRegisterProvider,
      Provider<ConfigObservable> configObservableProvider,
      Provider<GeofenceController> geofenceControllerProvider) {
    return new GeolocationModule_ProvideAndroidGeofenceManagerFactory(module, geofenceDeviceRegisterProvider, configObservableProvider, geofenceControllerProvider);
  }
}
