/*
 * Assembles GetCities from five other use cases of the same package, each reached through its own
 * Provider: GetVersion, RequestCities, LoadCities, SaveCities and SetVersion. get() resolves all
 * five and passes them to newInstance in the use-case constructor's order. Each GetCities
 * therefore receives whatever its providers return at that moment, which is a fresh collaborator
 * whenever those providers are unscoped.
 */
package com.torravio.mcdonalds.core.domain.usecase.hub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCities_Factory implements Factory<GetCities> {
  private final Provider<GetVersion> getVersionProvider;

  private final Provider<RequestCities> requestCitiesProvider;

  private final Provider<LoadCities> loadCitiesProvider;

  private final Provider<SaveCities> saveCitiesProvider;

  private final Provider<SetVersion> setVersionProvider;

  public GetCities_Factory(Provider<GetVersion> getVersionProvider,
      Provider<RequestCities> requestCitiesProvider, Provider<LoadCities> loadCitiesProvider,
      Provider<SaveCities> saveCitiesProvider, Provider<SetVersion> setVersionProvider) {
    this.getVersionProvider = getVersionProvider;
    this.requestCitiesProvider = requestCitiesProvider;
    this.loadCitiesProvider = loadCitiesProvider;
    this.saveCitiesProvider = saveCitiesProvider;
    this.setVersionProvider = setVersionProvider;
  }

  /**
   * The five providers are resolved in field order; because every parameter type differs, swapping
   * two arguments would be rejected by the compiler rather than mixing up collaborators.
   */
  @Override
  public GetCities get() {
    return newInstance(getVersionProvider.get(), requestCitiesProvider.get(),
        loadCitiesProvider.get(), saveCitiesProvider.get(), setVersionProvider.get());
  }

  /**
   * Static alternative to the constructor; nothing is resolved here.
   */
  public static GetCities_Factory create(Provider<GetVersion> getVersionProvider,
      Provider<RequestCities> requestCitiesProvider, Provider<LoadCities> loadCitiesProvider,
      Provider<SaveCities> saveCitiesProvider, Provider<SetVersion> setVersionProvider) {
    return new GetCities_Factory(getVersionProvider, requestCitiesProvider, loadCitiesProvider,
        saveCitiesProvider, setVersionProvider);
  }

  /** Proxies {@link GetCities#GetCities} */
  public static GetCities newInstance(GetVersion getVersion, RequestCities requestCities,
      LoadCities loadCities, SaveCities saveCities, SetVersion setVersion) {
    return new GetCities(getVersion, requestCities, loadCities, saveCities, setVersion);
  }
}
