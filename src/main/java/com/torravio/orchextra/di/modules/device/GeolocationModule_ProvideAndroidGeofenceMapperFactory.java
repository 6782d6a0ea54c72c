/*
 * Supplies the AndroidGeofenceConverter through GeolocationModule.provideAndroidGeofenceMapper,
 * which takes no inputs. The converter is one of the types that the geofence-device-register
 * factory in this package consumes.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.device.geolocation.geofencing.mapper.AndroidGeofenceConverter;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

public final class GeolocationModule_ProvideAndroidGeofenceMapperFactory implements Factory<AndroidGeofenceConverter> {
  private final GeolocationModule module;

  public GeolocationModule_ProvideAndroidGeofenceMapperFactory(GeolocationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AndroidGeofenceConverter get() {
    // Each call reaches the module again, and a null converter fails here with this message.
    return Preconditions.checkNotNull(
        module.provideAndroidGeofenceMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AndroidGeofenceConverter> create(GeolocationModule module) {
    return new GeolocationModule_ProvideAndroidGeofenceMapperFactory(module);
  }
}
