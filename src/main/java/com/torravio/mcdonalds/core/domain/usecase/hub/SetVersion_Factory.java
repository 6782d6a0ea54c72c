/*
 * Supplies SetVersion use cases from one CityRepository provider, which get() resolves and passes
 * to newInstance, the method that calls the SetVersion constructor.
 */
package com.torravio.mcdonalds.core.domain.usecase.hub;

import com.torravio.mcdonalds.core.repository.hub.CityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetVersion_Factory implements Factory<SetVersion> {
  private final Provider<CityRepository> cityRepositoryProvider;

  public SetVersion_Factory(Provider<CityRepository> cityRepositoryProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  /**
   * The provider is looked up per call, so each get() result is a new SetVersion built with
   * whatever repository the provider returns at that moment.
   */
  @Override
  public SetVersion get() {
    return newInstance(cityRepositoryProvider.get());
  }

  public static SetVersion_Factory create(Provider<CityRepository> cityRepositoryProvider) {
    return new SetVersion_Factory(cityRepositoryProvider);
  }

  /** Proxies {@link SetVersion#SetVersion} */
  public static SetVersion newInstance(CityRepository cityRepository) {
    return new SetVersion(cityRepository);
  }
}
