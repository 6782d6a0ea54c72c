/*
 * Wraps a PlacesDataSource into a PlacesRepository through PlacesModule.providePlacesRepository.
 * Each get() resolves the data source from its provider, passes it in and null-checks the returned
 * repository.
 */
package com.norvevex.mcdonalds.location_ui.di.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for PlacesModule.providePlacesRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlacesModule_ProvidePlacesRepositoryFactory implements Factory<com.norvevex.mcdonalds.location_data.location.PlacesRepository> {
  private final PlacesModule module;

  // Queried on each get(), so building this factory costs nothing until a repository is requested.
  private final Provider<com.norvevex.mcdonalds.location_data.location.PlacesDataSource> placesDataSourceProvider;

  public PlacesModule_ProvidePlacesRepositoryFactory(PlacesModule module, Provider<com.norvevex.mcdonalds.location_data.location.PlacesDataSource> placesDataSourceProvider) {
    this.module = module;
    this.placesDataSourceProvider = placesDataSourceProvider;
  }

  @Override
  public com.norvevex.mcdonalds.location_data.location.PlacesRepository get() {
    return providePlacesRepository(module, placesDataSourceProvider.get());
  }

  // Stores the module and the provider without invoking either.
  public static PlacesModule_ProvidePlacesRepositoryFactory create(PlacesModule module, Provider<com.norvevex.mcdonalds.location_data.location.PlacesDataSource> placesDataSourceProvider) {
    return new PlacesModule_ProvidePlacesRepositoryFactory(module, placesDataSourceProvider);
  }

  public static com.norvevex.mcdonalds.location_data.location.PlacesRepository providePlacesRepository(PlacesModule instance, com.norvevex.mcdonalds.location_data.location.PlacesDataSource placesDataSource) {
    // A null repository from the module fails fast here with a NullPointerException, rather than
    // surfacing in the code that uses places.
    return Preconditions.checkNotNullFromProvides(instance.providePlacesRepository(placesDataSource));
  }
}
