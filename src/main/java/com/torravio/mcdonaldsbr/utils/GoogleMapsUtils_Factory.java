/*
 * Dagger factory that builds a new GoogleMapsUtils on each get from a LocationUtils supplied by
 * its provider. create only wraps the provider, and newInstance takes a ready LocationUtils.
 */
package com.torravio.mcdonaldsbr.utils;

import com.torravio.mcdonaldsbr.plugin.utils.LocationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleMapsUtils_Factory implements Factory<GoogleMapsUtils> {
  private final Provider<LocationUtils> locationUtilsProvider;

  public GoogleMapsUtils_Factory(Provider<LocationUtils> locationUtilsProvider) {
    this.locationUtilsProvider = locationUtilsProvider;
  }

  @Override
  public GoogleMapsUtils get() {
    // The provider is asked again on every call, so whether LocationUtils is shared depends on how
    // that provider is scoped.
    return newInstance(locationUtilsProvider.get());
  }

  public static GoogleMapsUtils_Factory create(Provider<LocationUtils> locationUtilsProvider) {
    return new GoogleMapsUtils_Factory(locationUtilsProvider);
  }

  public static GoogleMapsUtils newInstance(LocationUtils locationUtils) {
    return new GoogleMapsUtils(locationUtils);
  }
}
