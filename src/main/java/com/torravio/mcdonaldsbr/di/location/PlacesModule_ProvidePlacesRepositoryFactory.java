/*
 * Supplies a PlacesRepository by resolving a PlacesDataSource and passing it to
 * PlacesModule.providePlacesRepository. The static helper lets the same construction run without a
 * factory, and it turns a null from the module into an immediate failure.
 */
package com.torravio.mcdonaldsbr.di.location;

import com.norvevex.mcdonalds.location_data.location.PlacesDataSource;
import com.norvevex.mcdonalds.location_data.location.PlacesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesModule_ProvidePlacesRepositoryFactory implements Factory<PlacesRepository> {
  private final PlacesModule module;

  private final Provider<PlacesDataSource> placesDataSourceProvider;

  public PlacesModule_ProvidePlacesRepositoryFactory(PlacesModule module,
      Provider<PlacesDataSource> placesDataSourceProvider) {
    this.module = module;
    this.placesDataSourceProvider = placesDataSourceProvider;
  }

  @Override
  public PlacesRepository get() {
    // The module is called on every get(); any sharing across callers has to come from the
    // provider's scope or from the module itself.
    return providePlacesRepository(module, placesDataSourceProvider.get());
  }

  public static PlacesModule_ProvidePlacesRepositoryFactory create(PlacesModule module,
      Provider<PlacesDataSource> placesDataSourceProvider) {
    return new PlacesModule_ProvidePlacesRepositoryFactory(module, placesDataSourceProvider);
  }

  public static PlacesRepository providePlacesRepository(PlacesModule instance,
      PlacesDataSource placesDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providePlacesRepository(placesDataSource));
  }
}
