/*
 * Supplies GetVersion objects to Dagger: it keeps a CityRepository provider and, on each get(),
 * resolves it and passes the repository to newInstance, which calls the GetVersion constructor.
 */
package com.torravio.mcdonalds.core.domain.usecase.hub;

import com.torravio.mcdonalds.core.repository.hub.CityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVersion_Factory implements Factory<GetVersion> {
  private final Provider<CityRepository> cityRepositoryProvider;

  public GetVersion_Factory(Provider<CityRepository> cityRepositoryProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  /**
   * Each call returns a new GetVersion; the repository may still be shared if its provider is
   * scoped.
   */
  @Override
  public GetVersion get() {
    return newInstance(cityRepositoryProvider.get());
  }

  public static GetVersion_Factory create(Provider<CityRepository> cityRepositoryProvider) {
    return new GetVersion_Factory(cityRepositoryProvider);
  }

  /** Proxies {@link GetVersion#GetVersion} */
  public static GetVersion newInstance(CityRepository cityRepository) {
    return new GetVersion(cityRepository);
  }
}
