/*
 * Assembles a CloudNetworkDataSource from a host URL string, a McDonaldsApiService,
 * ConnectionUtils and a Logger, each taken from its provider and passed to OldDomainModule. The
 * static create and provide helpers let the component either build the factory or call the module
 * directly with values it has already resolved.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.utils.Logger;
import com.torravio.mcdonalds.domain.utils.ConnectionUtils;
import com.torravio.mcdonalds.repository.datasources.CloudNetworkDataSource;
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The image recognition's data source, on the older API's host.
 */
public final class OldDomainModule_ProvideOldDomainCloudNetworkDataSourceFactory implements Factory<CloudNetworkDataSource> {
  private final OldDomainModule module;

  /**
   * Any String binding type-checks here, so the host used depends on which binding the component
   * wires to this provider.
   */
  private final Provider<String> hostUrlServerProvider;

  /**
   * Same service type that OldDomainModule_ProvideDataMcDonaldsApiServiceFactory builds from
   * Retrofit.
   */
  private final Provider<McDonaldsApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<Logger> loggerProvider;

  public OldDomainModule_ProvideOldDomainCloudNetworkDataSourceFactory(OldDomainModule module,
      Provider<String> hostUrlServerProvider, Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.hostUrlServerProvider = hostUrlServerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CloudNetworkDataSource get() {
    // The providers are read once per get(), in the order host, API service, connection utils,
    // logger.
    return provideOldDomainCloudNetworkDataSource(module, hostUrlServerProvider.get(), apiServiceProvider.get(),
        connectionUtilsProvider.get(), loggerProvider.get());
  }

  public static OldDomainModule_ProvideOldDomainCloudNetworkDataSourceFactory create(OldDomainModule module,
      Provider<String> hostUrlServerProvider, Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider, Provider<Logger> loggerProvider) {
    return new OldDomainModule_ProvideOldDomainCloudNetworkDataSourceFactory(module, hostUrlServerProvider,
        apiServiceProvider, connectionUtilsProvider, loggerProvider);
  }

  public static CloudNetworkDataSource provideOldDomainCloudNetworkDataSource(OldDomainModule instance,
      String hostUrlServer, McDonaldsApiService apiService, ConnectionUtils connectionUtils, Logger logger) {
    // A null from the module becomes a NullPointerException here rather than a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideOldDomainCloudNetworkDataSource(hostUrlServer,
        apiService, connectionUtils, logger));
  }
}
