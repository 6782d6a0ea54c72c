/*
 * Produces a ConfigNetworkDataSource by passing a CloudFrontApiService, ConnectionUtils and a
 * Logger from their providers to OldDomainModule. Unlike the cloud and user network factories,
 * which take McDonaldsApiService, this one is given the CloudFront service. The module's result is
 * checked for null before it is returned.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.utils.Logger;
import com.torravio.mcdonalds.domain.utils.ConnectionUtils;
import com.torravio.mcdonalds.repository.configuration.datasource.ConfigNetworkDataSource;
import com.torravio.mcdonaldsbr.data.api.service.CloudFrontApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The configuration's data source over CloudFront.
 */
public final class OldDomainModule_ProvideOldDomainConfigNetworkDataSourceFactory implements Factory<ConfigNetworkDataSource> {
  private final OldDomainModule module;

  /**
   * Typed as CloudFrontApiService, so the McDonaldsApiService binding cannot be passed here by
   * mistake.
   */
  private final Provider<CloudFrontApiService> apiServiceProvider;

  /**
   * Has the same ConnectionUtils type that OldDomainModule_ProvideOldDomainConnectionUtilsFactory
   * supplies.
   */
  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<Logger> loggerProvider;

  public OldDomainModule_ProvideOldDomainConfigNetworkDataSourceFactory(OldDomainModule module,
      Provider<CloudFrontApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConfigNetworkDataSource get() {
    // Each call asks all three providers again, in the order service, connection utils, logger.
    return provideOldDomainConfigNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get(),
        loggerProvider.get());
  }

  public static OldDomainModule_ProvideOldDomainConfigNetworkDataSourceFactory create(OldDomainModule module,
      Provider<CloudFrontApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Logger> loggerProvider) {
    return new OldDomainModule_ProvideOldDomainConfigNetworkDataSourceFactory(module, apiServiceProvider,
        connectionUtilsProvider, loggerProvider);
  }

  public static ConfigNetworkDataSource provideOldDomainConfigNetworkDataSource(OldDomainModule instance,
      CloudFrontApiService apiService, ConnectionUtils connectionUtils, Logger logger) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOldDomainConfigNetworkDataSource(apiService,
        connectionUtils, logger));
  }
}
