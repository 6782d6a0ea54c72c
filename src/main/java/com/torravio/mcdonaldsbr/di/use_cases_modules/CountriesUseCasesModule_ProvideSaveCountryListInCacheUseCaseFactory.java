/*
 * Creates SaveCountryListInCacheUseCase instances by handing a CountryRepository, pulled from its
 * provider on each get(), to the module's provide method. No instance is cached here, so two get()
 * calls return whatever the module produces on each call, possibly two distinct objects. The
 * static provideSaveCountryListInCacheUseCase applies the same null check when called with a
 * repository already resolved.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.usecases.configuration.SaveCountryListInCacheUseCase;
import com.norvevex.mcdonalds.configuration_data.countries.repositories.CountryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountriesUseCasesModule_ProvideSaveCountryListInCacheUseCaseFactory implements Factory<SaveCountryListInCacheUseCase> {
  private final CountriesUseCasesModule module;

  /**
   * Kept as a Provider rather than a repository so that resolution waits until get() is invoked.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  public CountriesUseCasesModule_ProvideSaveCountryListInCacheUseCaseFactory(
      CountriesUseCasesModule module, Provider<CountryRepository> countryRepositoryProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public SaveCountryListInCacheUseCase get() {
    return provideSaveCountryListInCacheUseCase(module, countryRepositoryProvider.get());
  }

  public static CountriesUseCasesModule_ProvideSaveCountryListInCacheUseCaseFactory create(
      CountriesUseCasesModule module, Provider<CountryRepository> countryRepositoryProvider) {
    return new CountriesUseCasesModule_ProvideSaveCountryListInCacheUseCaseFactory(module, countryRepositoryProvider);
  }

  public static SaveCountryListInCacheUseCase provideSaveCountryListInCacheUseCase(
      CountriesUseCasesModule instance, CountryRepository countryRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveCountryListInCacheUseCase(countryRepository));
  }
}
