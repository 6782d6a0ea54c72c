/*
 * Supplies CountryRepository from CountriesDataModule, combining a countries remote data source
 * with the configuration cache. get() resolves both providers and the static method passes them to
 * the module, rejecting a null repository.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.configuration_data.countries.datasource.CountriesRemoteDataSource;
import com.norvevex.mcdonalds.configuration_data.countries.repositories.CountryRepository;
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountriesDataModule_ProvideCountryRepositoryFactory implements Factory<CountryRepository> {
  private final CountriesDataModule module;

  private final Provider<CountriesRemoteDataSource> countriesRemoteDataSourceProvider;

  private final Provider<ConfigurationCache> configCacheProvider;

  public CountriesDataModule_ProvideCountryRepositoryFactory(CountriesDataModule module, Provider<CountriesRemoteDataSource> countriesRemoteDataSourceProvider, Provider<ConfigurationCache> configCacheProvider) {
    this.module = module;
    this.countriesRemoteDataSourceProvider = countriesRemoteDataSourceProvider;
    this.configCacheProvider = configCacheProvider;
  }

  @Override
  public CountryRepository get() {
    // The remote data source is resolved before the cache, and both are resolved again on each
    // call because the factory keeps no instance.
    return provideCountryRepository(module, countriesRemoteDataSourceProvider.get(), configCacheProvider.get());
  }

  public static CountriesDataModule_ProvideCountryRepositoryFactory create(CountriesDataModule module, Provider<CountriesRemoteDataSource> countriesRemoteDataSourceProvider, Provider<ConfigurationCache> configCacheProvider) {
    return new CountriesDataModule_ProvideCountryRepositoryFactory(module, countriesRemoteDataSourceProvider, configCacheProvider);
  }

  public static CountryRepository provideCountryRepository(CountriesDataModule instance, CountriesRemoteDataSource countriesRemoteDataSource, ConfigurationCache configCache) {
    // A null repository from the module throws a NullPointerException here. Callers can rely on a
    // non-null CountryRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryRepository(countriesRemoteDataSource, configCache));
  }
}
