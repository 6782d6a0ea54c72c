/*
 * Supplies RestaurantsSearchPresenter objects to Dagger through a single provider for the search
 * use case. get() resolves that provider once per call and passes the result to newInstance, which
 * calls the presenter constructor.
 */
package com.torravio.mcdonalds.presentation.modules.main.restaurants.search;

import com.torravio.mcdonalds.core.domain.usecase.restaurants.SearchRestaurantsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantsSearchPresenter_Factory implements Factory<RestaurantsSearchPresenter> {
  private final Provider<SearchRestaurantsUseCase> searchRestaurantsUseCaseProvider;

  public RestaurantsSearchPresenter_Factory(
      Provider<SearchRestaurantsUseCase> searchRestaurantsUseCaseProvider) {
    this.searchRestaurantsUseCaseProvider = searchRestaurantsUseCaseProvider;
  }

  @Override
  public RestaurantsSearchPresenter get() {
    // Each call builds a new presenter, and whether the use case is shared depends on the
    // provider's scope.
    return newInstance(searchRestaurantsUseCaseProvider.get());
  }

  public static RestaurantsSearchPresenter_Factory create(
      Provider<SearchRestaurantsUseCase> searchRestaurantsUseCaseProvider) {
    return new RestaurantsSearchPresenter_Factory(searchRestaurantsUseCaseProvider);
  }

  public static RestaurantsSearchPresenter newInstance(
      SearchRestaurantsUseCase searchRestaurantsUseCase) {
    // Builds directly from an already resolved use case, bypassing the provider.
    return new RestaurantsSearchPresenter(searchRestaurantsUseCase);
  }
}
