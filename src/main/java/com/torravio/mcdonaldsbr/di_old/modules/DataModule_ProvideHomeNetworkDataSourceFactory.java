/*
 * Supplies HomeNetworkDataSource by resolving a CloudFrontApiService and a ConnectionUtils and
 * passing both to DataModule.provideHomeNetworkDataSource. It stores only the module and these two
 * providers and keeps no built data source.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.network.service.CloudFrontApiService;
import com.torravio.mcdonalds.core.repository.configuration.datasource.HomeNetworkDataSource;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideHomeNetworkDataSourceFactory implements Factory<HomeNetworkDataSource> {
  private final DataModule module;

  private final Provider<CloudFrontApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public DataModule_ProvideHomeNetworkDataSourceFactory(DataModule module, Provider<CloudFrontApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public HomeNetworkDataSource get() {
    // The API service is looked up first and the connection utility second, and both are looked up
    // on every call.
    return provideHomeNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get());
  }

  public static DataModule_ProvideHomeNetworkDataSourceFactory create(DataModule module, Provider<CloudFrontApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider) {
    return new DataModule_ProvideHomeNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider);
  }

  public static HomeNetworkDataSource provideHomeNetworkDataSource(DataModule instance, CloudFrontApiService apiService, ConnectionUtils connectionUtils) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeNetworkDataSource(apiService, connectionUtils));
  }
}
