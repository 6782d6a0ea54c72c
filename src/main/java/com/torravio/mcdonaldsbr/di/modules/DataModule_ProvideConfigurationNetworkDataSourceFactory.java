/*
 * Produces a ConfigNetworkDataSource for injection. It keeps the module plus providers for an API
 * service, ConnectionUtils and AnalyticsManager, resolves all three inside get(), and passes them
 * in that order to DataModule.provideConfigurationNetworkDataSource. A non-null check guards the
 * returned value.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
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
   * The same service type that DataModule_ProvideCloudNetworkDataSourceFactory takes, here under
   * the name apiServiceProvider.
   */
  private final Provider<CloudFrontApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DataModule_ProvideConfigurationNetworkDataSourceFactory(
      DataModule module,
      Provider<CloudFrontApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Nothing is resolved at construction; every call requests fresh values from the three providers
   * in field order and calls the module again.
   */
  @Override
  public ConfigNetworkDataSource get() {
    return provideConfigurationNetworkDataSource(
        module,
        apiServiceProvider.get(),
        connectionUtilsProvider.get(),
        analyticsManagerProvider.get());
  }

  public static DataModule_ProvideConfigurationNetworkDataSourceFactory create(
      DataModule module,
      Provider<CloudFrontApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DataModule_ProvideConfigurationNetworkDataSourceFactory(
        module, apiServiceProvider, connectionUtilsProvider, analyticsManagerProvider);
  }

  /**
   * Parameters follow the module method's order of service, connection utilities and analytics;
   * all three types differ, so passing them in the wrong order would fail to compile rather than
   * silently swap them.
   */
  public static ConfigNetworkDataSource provideConfigurationNetworkDataSource(
      DataModule instance,
      CloudFrontApiService apiService,
      ConnectionUtils connectionUtils,
      AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideConfigurationNetworkDataSource(
            apiService, connectionUtils, analyticsManager));
  }
}
