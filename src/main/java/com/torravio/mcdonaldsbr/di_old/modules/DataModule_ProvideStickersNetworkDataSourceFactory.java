/*
 * Supplies a StickersNetworkDataSource from DataModule, combining a CloudFrontApiService and a
 * ConnectionUtils that each come from a separate provider. create stores the module and both
 * providers. Every get fetches the two dependencies and hands them, API service first, to
 * provideStickersNetworkDataSource. The static method also serves callers that already hold both
 * dependencies.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.network.service.CloudFrontApiService;
import com.torravio.mcdonalds.core.repository.stickers.datasources.StickersNetworkDataSource;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStickersNetworkDataSourceFactory implements Factory<StickersNetworkDataSource> {
  private final DataModule module;

  private final Provider<CloudFrontApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public DataModule_ProvideStickersNetworkDataSourceFactory(DataModule module,
      Provider<CloudFrontApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public StickersNetworkDataSource get() {
    // The API service provider is asked before the connection provider, since Java evaluates
    // arguments from left to right.
    return provideStickersNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get());
  }

  public static DataModule_ProvideStickersNetworkDataSourceFactory create(DataModule module,
      Provider<CloudFrontApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    return new DataModule_ProvideStickersNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider);
  }

  public static StickersNetworkDataSource provideStickersNetworkDataSource(DataModule instance,
      CloudFrontApiService apiService, ConnectionUtils connectionUtils) {
    // A null result from the module is turned into a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStickersNetworkDataSource(apiService, connectionUtils));
  }
}
