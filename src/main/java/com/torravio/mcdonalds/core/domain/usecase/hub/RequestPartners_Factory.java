/*
 * Produces RequestPartners objects using the same CityRepository provider type as the city use
 * cases; get() resolves it on demand and hands the repository to newInstance, which calls the
 * RequestPartners constructor.
 */
package com.torravio.mcdonalds.core.domain.usecase.hub;

import com.torravio.mcdonalds.core.repository.hub.CityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPartners_Factory implements Factory<RequestPartners> {
  private final Provider<CityRepository> cityRepositoryProvider;

  public RequestPartners_Factory(Provider<CityRepository> cityRepositoryProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  /**
   * Every call produces a fresh RequestPartners, since the factory caches nothing itself.
   */
  @Override
  public RequestPartners get() {
    return newInstance(cityRepositoryProvider.get());
  }

  public static RequestPartners_Factory create(Provider<CityRepository> cityRepositoryProvider) {
    return new RequestPartners_Factory(cityRepositoryProvider);
  }

  /** Proxies {@link RequestPartners#RequestPartners} */
  public static RequestPartners newInstance(CityRepository cityRepository) {
    return new RequestPartners(cityRepository);
  }
}
