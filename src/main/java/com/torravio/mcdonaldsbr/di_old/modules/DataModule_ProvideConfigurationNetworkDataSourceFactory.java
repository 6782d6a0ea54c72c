/*
 * Supplies the configuration network data source. It passes the same two kinds of dependency as
 * the cloud factory, a service and a connection utility, to a different data module method. Each
 * get() resolves both providers again, in argument order, and nothing is stored between calls.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.network.service.CloudFrontApiService;
import com.torravio.mcdonalds.core.repository.configuration.datasource.ConfigNetworkDataSource;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideConfigurationNetworkDataSourceFactory
    implements Factory<ConfigNetworkDataSource> {
  private final DataModule module;

  /**
   * Holds the same service type that the cloud data source factory uses.
   */
  private final Provider<CloudFrontApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public DataModule_ProvideConfigurationNetworkDataSourceFactory(DataModule module,
      Provider<CloudFrontApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public ConfigNetworkDataSource get() {
    return provideConfigurationNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get());
  }

  public static DataModule_ProvideConfigurationNetworkDataSourceFactory create(DataModule module,
      Provider<CloudFrontApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    return new DataModule_ProvideConfigurationNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider);
  }

  /**
   * The module is called with values already resolved; a null result becomes a
   * NullPointerException from checkNotNullFromProvides.
   */
  public static ConfigNetworkDataSource provideConfigurationNetworkDataSource(DataModule instance,
      CloudFrontApiService apiService, ConnectionUtils connectionUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationNetworkDataSource(apiService, connectionUtils));
  }
}
