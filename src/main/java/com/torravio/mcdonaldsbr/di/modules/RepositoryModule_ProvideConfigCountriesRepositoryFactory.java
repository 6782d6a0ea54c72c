/*
 * Supplies a ConfigCountriesRepository by passing a ConfigDatabaseDataSource, fetched from its
 * Provider on every get(), to RepositoryModule.provideConfigCountriesRepository. The constructor
 * stores only the module and the provider, and create() calls that constructor.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.domain.repository.ConfigCountriesRepository;
import com.torravio.mcdonaldsbr.repository.configuration.datasource.ConfigDatabaseDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideConfigCountriesRepositoryFactory implements Factory<ConfigCountriesRepository> {
  private final RepositoryModule module;

  private final Provider<ConfigDatabaseDataSource> configDatabaseDataSourceProvider;

  public RepositoryModule_ProvideConfigCountriesRepositoryFactory(
      RepositoryModule module,
      Provider<ConfigDatabaseDataSource> configDatabaseDataSourceProvider) {
    assert module != null;
    this.module = module;
    assert configDatabaseDataSourceProvider != null;
    this.configDatabaseDataSourceProvider = configDatabaseDataSourceProvider;
  }

  @Override
  public ConfigCountriesRepository get() {
    // No instance is cached here, so each get() returns whatever the module method builds from a
    // newly requested data source; any reuse comes from the provider or the module itself.
    ConfigCountriesRepository result =
        module.provideConfigCountriesRepository(configDatabaseDataSourceProvider.get());
    // Turns a null repository into an immediate NullPointerException.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ConfigCountriesRepository> create(
      RepositoryModule module,
      Provider<ConfigDatabaseDataSource> configDatabaseDataSourceProvider) {
    return new RepositoryModule_ProvideConfigCountriesRepositoryFactory(module, configDatabaseDataSourceProvider);
  }
}
