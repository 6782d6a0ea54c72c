/*
 * Builds LoadCities objects from a single CityRepository provider. It resolves that provider
 * inside get() rather than at construction time and passes the repository to newInstance.
 */
package com.torravio.mcdonalds.core.domain.usecase.hub;

import com.torravio.mcdonalds.core.repository.hub.CityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCities_Factory implements Factory<LoadCities> {
  private final Provider<CityRepository> cityRepositoryProvider;

  public LoadCities_Factory(Provider<CityRepository> cityRepositoryProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public LoadCities get() {
    return newInstance(cityRepositoryProvider.get());
  }

  public static LoadCities_Factory create(Provider<CityRepository> cityRepositoryProvider) {
    return new LoadCities_Factory(cityRepositoryProvider);
  }

  /** Proxies {@link LoadCities#LoadCities} */
  public static LoadCities newInstance(CityRepository cityRepository) {
    // newInstance always calls new, so no LoadCities object is reused between calls.
    return new LoadCities(cityRepository);
  }
}
