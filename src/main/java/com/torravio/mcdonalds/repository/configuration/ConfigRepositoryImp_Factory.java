/*
 * Supplies ConfigRepositoryImp objects for Dagger from two providers, one for the network data
 * source and one for the database data source. get() asks each provider for a value and passes
 * both to a new repository. create() builds the factory from providers, and newInstance() builds a
 * repository straight from ready instances without a factory.
 */
package com.torravio.mcdonalds.repository.configuration;

import com.torravio.mcdonalds.repository.configuration.datasource.ConfigDatabaseDataSource;
import com.torravio.mcdonalds.repository.configuration.datasource.ConfigNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepositoryImp_Factory implements Factory<ConfigRepositoryImp> {
  private final Provider<ConfigNetworkDataSource> networkDataSourceProvider;

  private final Provider<ConfigDatabaseDataSource> databaseDataSourceProvider;

  public ConfigRepositoryImp_Factory(
      Provider<ConfigNetworkDataSource> networkDataSourceProvider,
      Provider<ConfigDatabaseDataSource> databaseDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.databaseDataSourceProvider = databaseDataSourceProvider;
  }

  @Override
  public ConfigRepositoryImp get() {
    // Arguments follow the constructor's order, network source first and database source second.
    // Every call queries both providers again and returns a new repository.
    return new ConfigRepositoryImp(networkDataSourceProvider.get(), databaseDataSourceProvider.get());
  }

  public static ConfigRepositoryImp_Factory create(
      Provider<ConfigNetworkDataSource> networkDataSourceProvider,
      Provider<ConfigDatabaseDataSource> databaseDataSourceProvider) {
    return new ConfigRepositoryImp_Factory(networkDataSourceProvider, databaseDataSourceProvider);
  }

  /** Proxies {@link ConfigRepositoryImp#ConfigRepositoryImp(ConfigNetworkDataSource, ConfigDatabaseDataSource)}. */
  public static ConfigRepositoryImp newInstance(ConfigNetworkDataSource networkDataSource,
      ConfigDatabaseDataSource databaseDataSource) {
    return new ConfigRepositoryImp(networkDataSource, databaseDataSource);
  }
}
