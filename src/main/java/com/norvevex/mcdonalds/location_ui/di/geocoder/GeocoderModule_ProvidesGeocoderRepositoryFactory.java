/*
 * Wraps GeocoderModule.providesGeocoderRepository: each get() obtains a GeocoderDataSourceFactory
 * from its provider and returns the repository the module builds from it, after a null check.
 */
package com.norvevex.mcdonalds.location_ui.di.geocoder;

import com.norvevex.mcdonalds.location_data.geocoder.GeocoderDataSourceFactory;
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeocoderModule_ProvidesGeocoderRepositoryFactory implements Factory<GeocoderRepository> {
  private final GeocoderModule module;

  private final Provider<GeocoderDataSourceFactory> factoryProvider;

  public GeocoderModule_ProvidesGeocoderRepositoryFactory(GeocoderModule module, Provider<GeocoderDataSourceFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GeocoderRepository get() {
    // The data source factory is resolved on every call, so two repository requests each get
    // whatever the provider yields at that moment unless a scope caches it.
    return providesGeocoderRepository(module, factoryProvider.get());
  }

  public static GeocoderModule_ProvidesGeocoderRepositoryFactory create(GeocoderModule module, Provider<GeocoderDataSourceFactory> factoryProvider) {
    return new GeocoderModule_ProvidesGeocoderRepositoryFactory(module, factoryProvider);
  }

  public static GeocoderRepository providesGeocoderRepository(GeocoderModule instance, GeocoderDataSourceFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.providesGeocoderRepository(factory));
  }
}
