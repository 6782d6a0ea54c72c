/*
 * Builds a RetrieveRestaurantsByKeysUseCase from two dependencies, a RestaurantRepository and a
 * LocationRepository, each taken lazily from its own provider. get() resolves both and passes them
 * to RestaurantUseCasesModule.provideRetrieveRestaurantsByKeyUseCase through the static method,
 * which rejects a null result. The module method is called only after both providers have
 * returned.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.location_data.location.LocationRepository;
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantRepository;
import com.norvevex.mcdonalds.restaurants_usecases.RetrieveRestaurantsByKeysUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantUseCasesModule_ProvideRetrieveRestaurantsByKeyUseCaseFactory implements Factory<RetrieveRestaurantsByKeysUseCase> {
  private final RestaurantUseCasesModule module;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  /**
   * The second dependency, requested after the restaurant repository within each get() call.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  public RestaurantUseCasesModule_ProvideRetrieveRestaurantsByKeyUseCaseFactory(RestaurantUseCasesModule module, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider) {
    this.module = module;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public RetrieveRestaurantsByKeysUseCase get() {
    // Arguments are evaluated left to right, so the restaurant repository is fetched first and the
    // location provider is skipped if that throws. Each call repeats both lookups, because nothing
    // is cached.
    return provideRetrieveRestaurantsByKeyUseCase(module, restaurantRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  /**
   * Same as the constructor, with the order module, restaurant provider, location provider; no
   * argument is checked.
   */
  public static RestaurantUseCasesModule_ProvideRetrieveRestaurantsByKeyUseCaseFactory create(RestaurantUseCasesModule module, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider) {
    return new RestaurantUseCasesModule_ProvideRetrieveRestaurantsByKeyUseCaseFactory(module, restaurantRepositoryProvider, locationRepositoryProvider);
  }

  public static RetrieveRestaurantsByKeysUseCase provideRetrieveRestaurantsByKeyUseCase(RestaurantUseCasesModule instance, RestaurantRepository restaurantRepository, LocationRepository locationRepository) {
    // Throws NullPointerException if the module returns null for the two repositories.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveRestaurantsByKeyUseCase(restaurantRepository, locationRepository));
  }
}
