/*
 * Lets Dagger build SaveCities objects: the stored CityRepository provider is resolved only when
 * get() runs, and the repository it yields goes to newInstance, which calls the SaveCities
 * constructor.
 */
package com.torravio.mcdonalds.core.domain.usecase.hub;

import com.torravio.mcdonalds.core.repository.hub.CityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCities_Factory implements Factory<SaveCities> {
  private final Provider<CityRepository> cityRepositoryProvider;

  public SaveCities_Factory(Provider<CityRepository> cityRepositoryProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public SaveCities get() {
    return newInstance(cityRepositoryProvider.get());
  }

  public static SaveCities_Factory create(Provider<CityRepository> cityRepositoryProvider) {
    return new SaveCities_Factory(cityRepositoryProvider);
  }

  /** Proxies {@link SaveCities#SaveCities} */
  public static SaveCities newInstance(CityRepository cityRepository) {
    // Creates a new SaveCities on every call; the factory keeps no instance.
    return new SaveCities(cityRepository);
  }
}
