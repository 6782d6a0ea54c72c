/*
 * Builds RetrieveRestaurantsUseCase objects for Dagger from one restaurant repository provider.
 * Both create() and the public constructor do nothing but store that provider.
 */
package com.torravio.mcdonalds.domain.usecase.restaurants;

import com.torravio.mcdonalds.domain.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveRestaurantsUseCase_Factory implements Factory<RetrieveRestaurantsUseCase> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public RetrieveRestaurantsUseCase_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  /**
   * Resolves the repository at call time, not when the factory is constructed, and returns a new
   * use case every time.
   */
  @Override
  public RetrieveRestaurantsUseCase get() {
    return new RetrieveRestaurantsUseCase(restaurantRepositoryProvider.get());
  }

  public static RetrieveRestaurantsUseCase_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new RetrieveRestaurantsUseCase_Factory(restaurantRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static RetrieveRestaurantsUseCase newInstance(
      RestaurantRepository restaurantRepository) {
    return new RetrieveRestaurantsUseCase(restaurantRepository);
  }
}
