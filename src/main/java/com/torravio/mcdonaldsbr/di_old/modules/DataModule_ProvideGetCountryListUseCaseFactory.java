/*
 * Supplies the country list use case by fetching a country repository from its provider and
 * passing it to the data module on each get(). Unlike the other data module factories here, it
 * needs only this one dependency and no connection utility.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.norvevex.mcdonalds.configuration_data.countries.repositories.CountryRepository;
import com.torravio.usecases.configuration.GetCountryListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGetCountryListUseCaseFactory
    implements Factory<GetCountryListUseCase> {
  private final DataModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public DataModule_ProvideGetCountryListUseCaseFactory(DataModule module,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetCountryListUseCase get() {
    return provideGetCountryListUseCase(module, countryRepositoryProvider.get());
  }

  public static DataModule_ProvideGetCountryListUseCaseFactory create(DataModule module,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new DataModule_ProvideGetCountryListUseCaseFactory(module, countryRepositoryProvider);
  }

  /**
   * Usable without a factory instance; a null from the module becomes a NullPointerException.
   */
  public static GetCountryListUseCase provideGetCountryListUseCase(DataModule instance,
      CountryRepository countryRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCountryListUseCase(countryRepository));
  }
}
