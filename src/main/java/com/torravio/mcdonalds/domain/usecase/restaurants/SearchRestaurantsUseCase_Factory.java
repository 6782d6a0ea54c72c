/*
 * Builds SearchRestaurantsUseCase objects for Dagger, holding a restaurant repository provider
 * that is read only when a use case is requested.
 */
package com.torravio.mcdonalds.domain.usecase.restaurants;

import com.torravio.mcdonalds.domain.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRestaurantsUseCase_Factory implements Factory<SearchRestaurantsUseCase> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public SearchRestaurantsUseCase_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  /**
   * Makes one provider lookup and one new use case per call. If the provider throws, no use case
   * is made.
   */
  @Override
  public SearchRestaurantsUseCase get() {
    return new SearchRestaurantsUseCase(restaurantRepositoryProvider.get());
  }

  public static SearchRestaurantsUseCase_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new SearchRestaurantsUseCase_Factory(restaurantRepositoryProvider);
  }

  /**
   * Bypasses the provider and takes a repository the caller already has.
   */
  public static SearchRestaurantsUseCase newInstance(
      RestaurantRepository restaurantRepository) {
    return new SearchRestaurantsUseCase(restaurantRepository);
  }
}
