package com.torravio.mcdonalds.core.repository.configuration;

import com.torravio.data.middleware.repository.ConfigurationRepository;
import com.torravio.mcdonalds.core.repository.configuration.datasource.ConfigNetworkDataSource;
import com.torravio.mcdonalds.core.repository.configuration.datasource.MemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ConfigRepositoryImp, which combines the network, memory and configuration
 * sources.
 */
public final class ConfigRepositoryImp_Factory implements Factory<ConfigRepositoryImp> {
  private final Provider<ConfigNetworkDataSource> configNetworkDataSourceProvider;

  private final Provider<MemoryDataSource> memoryDataSourceProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ConfigRepositoryImp_Factory(
      Provider<ConfigNetworkDataSource> configNetworkDataSourceProvider,
      Provider<MemoryDataSource> memoryDataSourceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configNetworkDataSourceProvider = configNetworkDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public ConfigRepositoryImp get() {
    // All three providers are resolved again on every call, so whether the instances are shared
    // depends on the scopes of their bindings, not on this factory.
    return newInstance(
        configNetworkDataSourceProvider.get(),
        memoryDataSourceProvider.get(),
        configurationRepositoryProvider.get());
  }

  /**
   * Keeps the providers without resolving them; get() does the resolving.
   */
  public static ConfigRepositoryImp_Factory create(
      Provider<ConfigNetworkDataSource> configNetworkDataSourceProvider,
      Provider<MemoryDataSource> memoryDataSourceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ConfigRepositoryImp_Factory(
        configNetworkDataSourceProvider, memoryDataSourceProvider, configurationRepositoryProvider);
  }

  /** Proxies {@link ConfigRepositoryImp#ConfigRepositoryImp(ConfigNetworkDataSource, MemoryDataSource, ConfigurationRepository)}. */
  public static ConfigRepositoryImp newInstance(
      ConfigNetworkDataSource configNetworkDataSource,
      MemoryDataSource memoryDataSource,
      ConfigurationRepository configurationRepository) {
    return new ConfigRepositoryImp(
        configNetworkDataSource, memoryDataSource, configurationRepository);
  }
}
