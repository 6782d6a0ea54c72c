/*
 * Builds the LocationRepository on top of a LocationDataSource: get() resolves the data source,
 * passes it to LocationModule.providesLocationRepository and null-checks the result. The same
 * repository type feeds the near-to-location and sort-by-location use case factories.
 */
package com.norvevex.mcdonalds.location_ui.di.location;

import com.norvevex.mcdonalds.location_data.location.LocationDataSource;
import com.norvevex.mcdonalds.location_data.location.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesLocationRepositoryFactory implements Factory<LocationRepository> {
  private final LocationModule module;

  private final Provider<LocationDataSource> locationDataSourceProvider;

  public LocationModule_ProvidesLocationRepositoryFactory(LocationModule module, Provider<LocationDataSource> locationDataSourceProvider) {
    this.module = module;
    this.locationDataSourceProvider = locationDataSourceProvider;
  }

  @Override
  public LocationRepository get() {
    // Resolving happens per call, so the data source is only built when a repository is actually
    // requested.
    return providesLocationRepository(module, locationDataSourceProvider.get());
  }

  public static LocationModule_ProvidesLocationRepositoryFactory create(LocationModule module, Provider<LocationDataSource> locationDataSourceProvider) {
    return new LocationModule_ProvidesLocationRepositoryFactory(module, locationDataSourceProvider);
  }

  public static LocationRepository providesLocationRepository(LocationModule instance, LocationDataSource locationDataSource) {
    // A null repository from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationRepository(locationDataSource));
  }
}
