/*
 * Supplies SaveCountryListInCacheUseCase objects by asking ConfigUsecasesModule to build one from
 * a CountryRepository taken from a provider. get() and the static provide method share one body,
 * so callers already holding a repository can skip the provider.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.configuration_data.countries.repositories.CountryRepository;
import com.norvevex.mcdonalds.configuration_usecases.app.SaveCountryListInCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigUsecasesModule_ProvideSaveCountryListInCacheUseCaseFactory implements Factory<SaveCountryListInCacheUseCase> {
  private final ConfigUsecasesModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public ConfigUsecasesModule_ProvideSaveCountryListInCacheUseCaseFactory(ConfigUsecasesModule module,
                                                                          Provider<CountryRepository> countryRepositoryProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public SaveCountryListInCacheUseCase get() {
    // The repository is fetched at each get(), not in the constructor, so every call asks the
    // provider again and calls the module anew.
    return provideSaveCountryListInCacheUseCase(module, countryRepositoryProvider.get());
  }

  public static ConfigUsecasesModule_ProvideSaveCountryListInCacheUseCaseFactory create(
      ConfigUsecasesModule module, Provider<CountryRepository> countryRepositoryProvider) {
    return new ConfigUsecasesModule_ProvideSaveCountryListInCacheUseCaseFactory(module, countryRepositoryProvider);
  }

  public static SaveCountryListInCacheUseCase provideSaveCountryListInCacheUseCase(
      ConfigUsecasesModule instance, CountryRepository countryRepository) {
    // A null from the module method becomes a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveCountryListInCacheUseCase(countryRepository));
  }
}
