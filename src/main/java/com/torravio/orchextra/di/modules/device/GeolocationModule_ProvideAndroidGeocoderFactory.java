/*
 * Supplies an AndroidGeocoder by fetching a ContextProvider and passing it to
 * GeolocationModule.provideAndroidGeocoder. Its product is the type that the geolocation-manager
 * factory in this package takes as its second input.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.ggglib.ContextProvider;
import com.torravio.orchextra.device.geolocation.geocoder.AndroidGeocoder;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class GeolocationModule_ProvideAndroidGeocoderFactory implements Factory<AndroidGeocoder> {
  private final GeolocationModule module;

  private final Provider<ContextProvider> contextProvider;

  public GeolocationModule_ProvideAndroidGeocoderFactory(GeolocationModule module,
      Provider<ContextProvider> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidGeocoder get() {
    // No instance is kept between calls: each get() asks the module again, and a null result fails
    // with this message.
    return Preconditions.checkNotNull(
        module.provideAndroidGeocoder(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AndroidGeocoder> create(GeolocationModule module,
      Provider<ContextProvider> contextProvider) {
    return new GeolocationModule_ProvideAndroidGeocoderFactory(module, contextProvider);
  }
}
