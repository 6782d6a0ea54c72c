/*
 * Supplies a RateAppNetworkDataSource built by DataModule from an API service, connection
 * utilities and a Logger. The module and three providers are stored at construction and left
 * untouched until get. Each get call resolves the providers in that order, and the static proxy
 * calls the module and refuses a null result. No instance is retained between calls.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.utils.Logger;
import com.torravio.mcdonalds.domain.utils.ConnectionUtils;
import com.torravio.mcdonalds.repository.auth.datasource.RateAppNetworkDataSource;
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRateAppNetworkDataSourceFactory implements Factory<RateAppNetworkDataSource> {
  /**
   * Module whose method constructs the data source from the three resolved dependencies.
   */
  private final DataModule module;

  /**
   * Provider for the API service; it is resolved first on every get call.
   */
  private final Provider<McDonaldsApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  /**
   * Provider for the Logger, resolved last on every get call.
   */
  private final Provider<Logger> loggerProvider;

  /**
   * Only assigns fields, with no null checks, so a missing provider fails later, when get is
   * called.
   */
  public DataModule_ProvideRateAppNetworkDataSourceFactory(
      DataModule module,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Evaluates the providers left to right, matching the module method's parameter order, and
   * delegates without caching the result.
   */
  @Override
  public RateAppNetworkDataSource get() {
    return provideRateAppNetworkDataSource(
        module, apiServiceProvider.get(), connectionUtilsProvider.get(), loggerProvider.get());
  }

  /**
   * Static alternative to the constructor with the same four arguments.
   */
  public static DataModule_ProvideRateAppNetworkDataSourceFactory create(
      DataModule module,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Logger> loggerProvider) {
    return new DataModule_ProvideRateAppNetworkDataSourceFactory(
        module, apiServiceProvider, connectionUtilsProvider, loggerProvider);
  }

  /** Proxies {@link DataModule#provideRateAppNetworkDataSource(McDonaldsApiService, ConnectionUtils, Logger)}. */
  public static RateAppNetworkDataSource provideRateAppNetworkDataSource(
      DataModule instance,
      McDonaldsApiService apiService,
      ConnectionUtils connectionUtils,
      Logger logger) {
    // A null data source from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideRateAppNetworkDataSource(apiService, connectionUtils, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
