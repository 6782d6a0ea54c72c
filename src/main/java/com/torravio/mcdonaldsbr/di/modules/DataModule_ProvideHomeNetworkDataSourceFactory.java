/*
 * Supplies a HomeNetworkDataSource built by the DataModule from a CloudFrontApiService,
 * ConnectionUtils and AnalyticsManager, each taken from its provider when get runs. The static
 * provide method performs the same module call for callers that already hold the objects. The
 * factory keeps only its final fields, so repeated get calls each reach the module again.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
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

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the module and providers without calling them; resolution is deferred to get.
   */
  public DataModule_ProvideHomeNetworkDataSourceFactory(DataModule module,
      Provider<CloudFrontApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Each call asks all three providers in order, api service first, before delegating; an
   * exception from any of them stops the chain before the module runs.
   */
  @Override public HomeNetworkDataSource get() {
    return provideHomeNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get(), analyticsManagerProvider.get());
  }

  public static DataModule_ProvideHomeNetworkDataSourceFactory create(DataModule module, Provider<CloudFrontApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {  
      return new DataModule_ProvideHomeNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider, analyticsManagerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException at this point.
   */
  public static HomeNetworkDataSource provideHomeNetworkDataSource(DataModule instance, CloudFrontApiService apiService, ConnectionUtils connectionUtils, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeNetworkDataSource(apiService, connectionUtils, analyticsManager));
  }
}
