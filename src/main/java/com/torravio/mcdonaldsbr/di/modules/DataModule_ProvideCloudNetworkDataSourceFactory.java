/*
 * Builds a CloudNetworkDataSource from an API service, ConnectionUtils and an AnalyticsManager,
 * each supplied lazily through a Provider. On get() the three are resolved and forwarded to
 * DataModule.provideCloudNetworkDataSource, and a null result is rejected. The class keeps no
 * built data source between calls.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.network.service.CloudFrontApiService;
import com.torravio.mcdonalds.core.repository.datasource.CloudNetworkDataSource;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCloudNetworkDataSourceFactory
    implements Factory<CloudNetworkDataSource> {
  private final DataModule module;

  /**
   * Resolved first in get(), ahead of the other two providers, because Java evaluates arguments
   * left to right.
   */
  private final Provider<CloudFrontApiService> cloudFrontApiServiceProvider;

  /**
   * The same type the other data-source factories here take; it is resolved only within get().
   */
  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DataModule_ProvideCloudNetworkDataSourceFactory(
      DataModule module,
      Provider<CloudFrontApiService> cloudFrontApiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.cloudFrontApiServiceProvider = cloudFrontApiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Each call returns whatever the module method gives for freshly requested dependencies;
   * repeated calls invoke the module repeatedly.
   */
  @Override
  public CloudNetworkDataSource get() {
    return provideCloudNetworkDataSource(
        module,
        cloudFrontApiServiceProvider.get(),
        connectionUtilsProvider.get(),
        analyticsManagerProvider.get());
  }

  public static DataModule_ProvideCloudNetworkDataSourceFactory create(
      DataModule module,
      Provider<CloudFrontApiService> cloudFrontApiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DataModule_ProvideCloudNetworkDataSourceFactory(
        module, cloudFrontApiServiceProvider, connectionUtilsProvider, analyticsManagerProvider);
  }

  /**
   * Static entry point for callers that already hold all three dependencies; it throws
   * NullPointerException when the module returns null.
   */
  public static CloudNetworkDataSource provideCloudNetworkDataSource(
      DataModule instance,
      CloudFrontApiService cloudFrontApi,
      ConnectionUtils connectionUtils,
      AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCloudNetworkDataSource(cloudFrontApi, connectionUtils, analyticsManager));
  }
}
