/*
 * Builds RetrieveRestaurantsByKeysUseCase for Dagger from a restaurant repository and a location
 * repository, each taken from its own Provider.
 */
package com.torravio.mcdonalds.core.domain.usecase.restaurants;

import com.norvevex.mcdonalds.location_data.location.LocationRepository;
import com.torravio.mcdonalds.core.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveRestaurantsByKeysUseCase_Factory implements Factory<RetrieveRestaurantsByKeysUseCase> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public RetrieveRestaurantsByKeysUseCase_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  /**
   * Asks both providers on every call and constructs a new use case each time; whether the
   * repositories are shared depends on how their providers are bound.
   */
  @Override
  public RetrieveRestaurantsByKeysUseCase get() {
    return newInstance(restaurantRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without reading them.
   */
  public static RetrieveRestaurantsByKeysUseCase_Factory create(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new RetrieveRestaurantsByKeysUseCase_Factory(restaurantRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Direct construction, for callers that already hold both repositories.
   */
  public static RetrieveRestaurantsByKeysUseCase newInstance(RestaurantRepository restaurantRepository,
      LocationRepository locationRepository) {
    return new RetrieveRestaurantsByKeysUseCase(restaurantRepository, locationRepository);
  }
}
