/*
 * Builds RetrieveRestaurantsByKeysUseCase objects for Dagger around a single restaurant repository
 * provider. The factory holds that provider and queries it only in get(), and create() and the
 * constructor can be used interchangeably.
 */
package com.torravio.mcdonalds.domain.usecase.restaurants;

import com.torravio.mcdonalds.domain.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveRestaurantsByKeysUseCase_Factory implements Factory<RetrieveRestaurantsByKeysUseCase> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public RetrieveRestaurantsByKeysUseCase_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  /**
   * Asks the provider for a repository on each call and wraps it in a new use case, so two calls
   * give two distinct use case objects.
   */
  @Override
  public RetrieveRestaurantsByKeysUseCase get() {
    return new RetrieveRestaurantsByKeysUseCase(restaurantRepositoryProvider.get());
  }

  public static RetrieveRestaurantsByKeysUseCase_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new RetrieveRestaurantsByKeysUseCase_Factory(restaurantRepositoryProvider);
  }

  public static RetrieveRestaurantsByKeysUseCase newInstance(
      RestaurantRepository restaurantRepository) {
    return new RetrieveRestaurantsByKeysUseCase(restaurantRepository);
  }
}
