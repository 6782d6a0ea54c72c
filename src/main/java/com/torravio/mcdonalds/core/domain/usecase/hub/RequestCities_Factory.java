/*
 * Creates RequestCities use cases for Dagger from one stored CityRepository provider; get()
 * resolves the provider and forwards the repository to newInstance, which runs the RequestCities
 * constructor.
 */
package com.torravio.mcdonalds.core.domain.usecase.hub;

import com.torravio.mcdonalds.core.repository.hub.CityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCities_Factory implements Factory<RequestCities> {
  private final Provider<CityRepository> cityRepositoryProvider;

  public RequestCities_Factory(Provider<CityRepository> cityRepositoryProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public RequestCities get() {
    return newInstance(cityRepositoryProvider.get());
  }

  /**
   * Same effect as the constructor: the provider is kept unresolved until get() is called.
   */
  public static RequestCities_Factory create(Provider<CityRepository> cityRepositoryProvider) {
    return new RequestCities_Factory(cityRepositoryProvider);
  }

  /** Proxies {@link RequestCities#RequestCities} */
  public static RequestCities newInstance(CityRepository cityRepository) {
    return new RequestCities(cityRepository);
  }
}
