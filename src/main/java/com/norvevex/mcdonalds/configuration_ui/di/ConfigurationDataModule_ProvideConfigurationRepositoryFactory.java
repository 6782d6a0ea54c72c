/*
 * Assembles the ConfigurationRepository from four collaborators: a ConfigurationCache, the
 * middleware and ecommerce remote data sources, and a RemoteConfigService. get() resolves each
 * provider in that order, passes them to ConfigurationDataModule.provideConfigurationRepository,
 * and rejects a null result. The ConfigUsecasesModule factories in this package take this
 * repository as their input, so their use cases all rest on this wiring.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.configuration_data.configuration.datasource.ConfigurationEcommerceRemoteDataSource;
import com.norvevex.mcdonalds.configuration_data.configuration.datasource.ConfigurationMiddlewareRemoteDataSource;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.configuration_data.remote.RemoteConfigService;
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationDataModule_ProvideConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  private final ConfigurationDataModule module;

  /**
   * Local configuration cache; resolved first.
   */
  private final Provider<ConfigurationCache> configCacheProvider;

  /**
   * Remote data source on the middleware side; resolved second.
   */
  private final Provider<ConfigurationMiddlewareRemoteDataSource> middlewareRemoteDataSourceProvider;

  /**
   * Remote data source for ecommerce configuration, kept as a separate input from the middleware
   * source.
   */
  private final Provider<ConfigurationEcommerceRemoteDataSource> configurationEcommerceRemoteDataSourceProvider;

  /**
   * The fourth input, resolved last on each get().
   */
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public ConfigurationDataModule_ProvideConfigurationRepositoryFactory(ConfigurationDataModule module, Provider<ConfigurationCache> configCacheProvider, Provider<ConfigurationMiddlewareRemoteDataSource> middlewareRemoteDataSourceProvider, Provider<ConfigurationEcommerceRemoteDataSource> configurationEcommerceRemoteDataSourceProvider, Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.configCacheProvider = configCacheProvider;
    this.middlewareRemoteDataSourceProvider = middlewareRemoteDataSourceProvider;
    this.configurationEcommerceRemoteDataSourceProvider = configurationEcommerceRemoteDataSourceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // Java evaluates arguments left to right, so the four providers are called in the order cache,
    // middleware, ecommerce, remote config. A provider that throws stops the later ones from
    // running.
    return provideConfigurationRepository(module, configCacheProvider.get(), middlewareRemoteDataSourceProvider.get(), configurationEcommerceRemoteDataSourceProvider.get(), remoteConfigServiceProvider.get());
  }

  public static ConfigurationDataModule_ProvideConfigurationRepositoryFactory create(ConfigurationDataModule module, Provider<ConfigurationCache> configCacheProvider, Provider<ConfigurationMiddlewareRemoteDataSource> middlewareRemoteDataSourceProvider, Provider<ConfigurationEcommerceRemoteDataSource> configurationEcommerceRemoteDataSourceProvider, Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new ConfigurationDataModule_ProvideConfigurationRepositoryFactory(module, configCacheProvider, middlewareRemoteDataSourceProvider, configurationEcommerceRemoteDataSourceProvider, remoteConfigServiceProvider);
  }

  /**
   * Parameter order must match that of provideConfigurationRepository; the two remote sources are
   * distinct types, so a mix-up would not compile. A null repository throws NullPointerException.
   */
  public static ConfigurationRepository provideConfigurationRepository(ConfigurationDataModule instance, ConfigurationCache configCache, ConfigurationMiddlewareRemoteDataSource middlewareRemoteDataSource, ConfigurationEcommerceRemoteDataSource configurationEcommerceRemoteDataSource, RemoteConfigService remoteConfigService) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationRepository(configCache, middlewareRemoteDataSource, configurationEcommerceRemoteDataSource, remoteConfigService));
  }
}
