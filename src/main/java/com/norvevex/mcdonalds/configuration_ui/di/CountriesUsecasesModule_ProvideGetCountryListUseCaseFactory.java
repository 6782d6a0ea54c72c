/*
 * Turns CountriesUsecasesModule's method into a Dagger Factory for GetCountryListUseCase, with a
 * CountryRepository as its single input. Each get() resolves the repository provider and calls the
 * module again.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.configuration_data.countries.repositories.CountryRepository;
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountriesUsecasesModule_ProvideGetCountryListUseCaseFactory implements Factory<GetCountryListUseCase> {
  private final CountriesUsecasesModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public CountriesUsecasesModule_ProvideGetCountryListUseCaseFactory(CountriesUsecasesModule module, Provider<CountryRepository> countryRepositoryProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetCountryListUseCase get() {
    return provideGetCountryListUseCase(module, countryRepositoryProvider.get());
  }

  public static CountriesUsecasesModule_ProvideGetCountryListUseCaseFactory create(CountriesUsecasesModule module, Provider<CountryRepository> countryRepositoryProvider) {
    return new CountriesUsecasesModule_ProvideGetCountryListUseCaseFactory(module, countryRepositoryProvider);
  }

  public static GetCountryListUseCase provideGetCountryListUseCase(CountriesUsecasesModule instance, CountryRepository countryRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // use case handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCountryListUseCase(countryRepository));
  }
}
