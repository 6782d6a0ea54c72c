/*
 * Supplies a ProductNetworkDataSource built by DataModule from two dependencies, a
 * CloudFrontApiService and a ConnectionUtils, each coming from its own provider. The graph calls
 * create once to store the module and both providers. Each get then fetches both dependencies and
 * passes them to the module method, API service first.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.network.service.CloudFrontApiService;
import com.torravio.mcdonalds.core.repository.datasource.ProductNetworkDataSource;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideProductNetworkDataSourceFactory implements Factory<ProductNetworkDataSource> {
  private final DataModule module;

  private final Provider<CloudFrontApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public DataModule_ProvideProductNetworkDataSourceFactory(DataModule module,
      Provider<CloudFrontApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public ProductNetworkDataSource get() {
    // Both providers are asked on every call, in argument order, before the module method runs.
    return provideProductNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get());
  }

  public static DataModule_ProvideProductNetworkDataSourceFactory create(DataModule module,
      Provider<CloudFrontApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    return new DataModule_ProvideProductNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider);
  }

  public static ProductNetworkDataSource provideProductNetworkDataSource(DataModule instance,
      CloudFrontApiService apiService, ConnectionUtils connectionUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null data
    // source.
    return Preconditions.checkNotNullFromProvides(instance.provideProductNetworkDataSource(apiService, connectionUtils));
  }
}
