/*
 * Supplies ConfigRepositoryImp for dependency injection, wiring a network source, an in-memory
 * source, a ConfigurationRepository and a database-backed source. The constructor and create()
 * only store the four providers; get() resolves each at call time and hands the results to
 * newInstance, which invokes the repository constructor. Because resolution is deferred, creating
 * the factory builds none of the data sources, and each get() returns a new repository.
 */
package com.torravio.mcdonalds.core.repository.configuration;

import com.torravio.data.middleware.repository.ConfigurationRepository;
import com.torravio.mcdonalds.core.repository.configuration.datasource.ConfigNetworkDataSource;
import com.torravio.mcdonalds.core.repository.configuration.datasource.MemoryDataSource;
import com.torravio.mcdonalds.core.repository.datasource.ConfigDatabaseDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepositoryImp_Factory implements Factory<ConfigRepositoryImp> {
  private final Provider<ConfigNetworkDataSource> configNetworkDataSourceProvider;

  private final Provider<MemoryDataSource> memoryDataSourceProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ConfigDatabaseDataSource> configDatabaseDataSourceProvider;

  public ConfigRepositoryImp_Factory(
      Provider<ConfigNetworkDataSource> configNetworkDataSourceProvider,
      Provider<MemoryDataSource> memoryDataSourceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConfigDatabaseDataSource> configDatabaseDataSourceProvider) {
    this.configNetworkDataSourceProvider = configNetworkDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.configDatabaseDataSourceProvider = configDatabaseDataSourceProvider;
  }

  @Override
  public ConfigRepositoryImp get() {
    // The four values are fetched in parameter order; if any provider fails, the exception leaves
    // get() and no repository is created.
    return newInstance(
        configNetworkDataSourceProvider.get(),
        memoryDataSourceProvider.get(),
        configurationRepositoryProvider.get(),
        configDatabaseDataSourceProvider.get());
  }

  public static ConfigRepositoryImp_Factory create(
      Provider<ConfigNetworkDataSource> configNetworkDataSourceProvider,
      Provider<MemoryDataSource> memoryDataSourceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConfigDatabaseDataSource> configDatabaseDataSourceProvider) {
    return new ConfigRepositoryImp_Factory(
        configNetworkDataSourceProvider, memoryDataSourceProvider, configurationRepositoryProvider,
        configDatabaseDataSourceProvider);
  }

  /** Proxies {@link ConfigRepositoryImp#ConfigRepositoryImp(ConfigNetworkDataSource, MemoryDataSource, ConfigurationRepository, ConfigDatabaseDataSource)}. */
  public static ConfigRepositoryImp newInstance(
      ConfigNetworkDataSource configNetworkDataSource,
      MemoryDataSource memoryDataSource,
      ConfigurationRepository configurationRepository,
      ConfigDatabaseDataSource configDatabaseDataSource) {
    // Whether successive repositories share the memory or database source is decided by the
    // providers' scoping, not here; this method always builds a fresh instance from whatever it is
    // given.
    return new ConfigRepositoryImp(
        configNetworkDataSource, memoryDataSource, configurationRepository, configDatabaseDataSource);
  }
}
