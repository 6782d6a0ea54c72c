/*
 * Supplies a StickersNetworkDataSource by pulling a CloudFrontApiService, ConnectionUtils and
 * AnalyticsManager from their providers and passing them to the DataModule's
 * provideStickersNetworkDataSource. get drives the path; the static method is the same module call
 * for callers that already hold the objects. Nothing is cached, so repeated get calls each reach
 * the module.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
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

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores what it is given; no provider is called until get.
   */
  public DataModule_ProvideStickersNetworkDataSourceFactory(DataModule module,
      Provider<CloudFrontApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Resolves all three providers on every call, in argument order; if one throws, the remaining
   * ones and the module are skipped.
   */
  @Override public StickersNetworkDataSource get() {
    return provideStickersNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get(), analyticsManagerProvider.get());
  }

  public static DataModule_ProvideStickersNetworkDataSourceFactory create(DataModule module, Provider<CloudFrontApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {  
      return new DataModule_ProvideStickersNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider, analyticsManagerProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException here.
   */
  public static StickersNetworkDataSource provideStickersNetworkDataSource(DataModule instance, CloudFrontApiService apiService, ConnectionUtils connectionUtils, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideStickersNetworkDataSource(apiService, connectionUtils, analyticsManager));
  }
}
