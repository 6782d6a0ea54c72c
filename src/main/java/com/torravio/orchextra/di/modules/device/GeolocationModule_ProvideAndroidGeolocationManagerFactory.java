/*
 * Supplies the GeolocationManager by passing a RetrieveLastKnownLocation and an AndroidGeocoder to
 * GeolocationModule.provideAndroidGeolocationManager. Both inputs are types built by other
 * factories in this package. Both providers are resolved again on each get(), and the factory
 * stores only the module and the two providers.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.device.geolocation.geocoder.AndroidGeocoder;
import com.torravio.orchextra.device.geolocation.location.RetrieveLastKnownLocation;
import com.torravio.orchextra.domain.abstractions.device.GeolocationManager;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class GeolocationModule_ProvideAndroidGeolocationManagerFactory implements Factory<GeolocationManager> {
  private final GeolocationModule module;

  private final Provider<RetrieveLastKnownLocation> retrieveLastKnownLocationProvider;

  private final Provider<AndroidGeocoder> androidGeocoderProvider;

  public GeolocationModule_ProvideAndroidGeolocationManagerFactory(GeolocationModule module,
      Provider<RetrieveLastKnownLocation> retrieveLastKnownLocationProvider,
      Provider<AndroidGeocoder> androidGeocoderProvider) {
    // The asserts apply only when Java assertions are enabled, so they cannot be relied on to
    // catch a null provider in normal runs.
    assert module != null;
    this.module = module;
    assert retrieveLastKnownLocationProvider != null;
    this.retrieveLastKnownLocationProvider = retrieveLastKnownLocationProvider;
    assert androidGeocoderProvider != null;
    this.androidGeocoderProvider = androidGeocoderProvider;
  }

  @Override
  public GeolocationManager get() {
    // The last-known-location provider is read before the geocoder provider, and a null manager
    // returned by the module fails with this message.
    return Preconditions.checkNotNull(
        module.provideAndroidGeolocationManager(retrieveLastKnownLocationProvider.get(), androidGeocoderProvider
            .get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeolocationManager> create(GeolocationModule module,
      Provider<RetrieveLastKnownLocation> retrieveLastKnownLocationProvider,
      Provider<AndroidGeocoder> androidGeocoderProvider) {
    return new GeolocationModule_ProvideAndroidGeolocationManagerFactory(module, retrieveLastKnownLocationProvider, androidGeocoderProvider);
  }
}
