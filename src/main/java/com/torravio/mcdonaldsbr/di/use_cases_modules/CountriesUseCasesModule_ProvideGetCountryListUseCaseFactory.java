/*
 * Supplies a GetCountryListUseCase by taking a CountryRepository from its provider and passing it
 * to the module's provideGetCountryListUseCase method. The static create and
 * provideGetCountryListUseCase helpers build the factory or run the provision without holding an
 * instance.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.usecases.configuration.GetCountryListUseCase;
import com.norvevex.mcdonalds.configuration_data.countries.repositories.CountryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountriesUseCasesModule_ProvideGetCountryListUseCaseFactory implements Factory<GetCountryListUseCase> {
  private final CountriesUseCasesModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public CountriesUseCasesModule_ProvideGetCountryListUseCaseFactory(
      CountriesUseCasesModule module, Provider<CountryRepository> countryRepositoryProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetCountryListUseCase get() {
    // The repository provider is asked again on every call, so whether the repository is shared
    // depends on how that provider is scoped, not on this factory.
    return provideGetCountryListUseCase(module, countryRepositoryProvider.get());
  }

  public static CountriesUseCasesModule_ProvideGetCountryListUseCaseFactory create(
      CountriesUseCasesModule module, Provider<CountryRepository> countryRepositoryProvider) {
    return new CountriesUseCasesModule_ProvideGetCountryListUseCaseFactory(module, countryRepositoryProvider);
  }

  public static GetCountryListUseCase provideGetCountryListUseCase(
      CountriesUseCasesModule instance, CountryRepository countryRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCountryListUseCase(countryRepository));
  }
}
