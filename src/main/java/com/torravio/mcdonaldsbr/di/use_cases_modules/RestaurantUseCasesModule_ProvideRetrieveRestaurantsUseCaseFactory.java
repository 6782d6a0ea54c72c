/*
 * Builds a RetrieveRestaurantsUseCase by resolving a RestaurantRepository and then a
 * LocationRepository from their providers and passing both to
 * RestaurantUseCasesModule.provideRetrieveRestaurantsUseCase. The instance path through get() and
 * the static path share one null check, and the module is reached only after both repositories are
 * in hand.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.location_data.location.LocationRepository;
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantRepository;
import com.norvevex.mcdonalds.restaurants_usecases.RetrieveRestaurantsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantUseCasesModule_ProvideRetrieveRestaurantsUseCaseFactory implements Factory<RetrieveRestaurantsUseCase> {
  private final RestaurantUseCasesModule module;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  /**
   * Requested only inside get(), after the restaurant repository provider has returned.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  public RestaurantUseCasesModule_ProvideRetrieveRestaurantsUseCaseFactory(RestaurantUseCasesModule module, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider) {
    this.module = module;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public RetrieveRestaurantsUseCase get() {
    // Left-to-right evaluation fetches the restaurant repository before the location repository;
    // an exception from the first prevents the second lookup. Each call repeats both lookups and
    // the module call.
    return provideRetrieveRestaurantsUseCase(module, restaurantRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider order must match its parameter order, and nothing
   * is checked.
   */
  public static RestaurantUseCasesModule_ProvideRetrieveRestaurantsUseCaseFactory create(RestaurantUseCasesModule module, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider) {
    return new RestaurantUseCasesModule_ProvideRetrieveRestaurantsUseCaseFactory(module, restaurantRepositoryProvider, locationRepositoryProvider);
  }

  public static RetrieveRestaurantsUseCase provideRetrieveRestaurantsUseCase(RestaurantUseCasesModule instance, RestaurantRepository restaurantRepository, LocationRepository locationRepository) {
    // A null result from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveRestaurantsUseCase(restaurantRepository, locationRepository));
  }
}
