/*
 * Supplies a RestaurantsNetworkDataSource built by the DataModule from a CloudFrontApiService,
 * ConnectionUtils and AnalyticsManager, all resolved from providers when get runs. The static
 * provide method gives callers holding those objects the same module call without providers. No
 * result is stored, so every get reaches the module afresh.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.network.service.CloudFrontApiService;
import com.torravio.mcdonalds.core.repository.datasource.RestaurantsNetworkDataSource;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRestaurantsNetworkDataSourceFactory implements Factory<RestaurantsNetworkDataSource> {
  private final DataModule module;

  private final Provider<CloudFrontApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Keeps the providers unresolved, deferring every dependency until get.
   */
  public DataModule_ProvideRestaurantsNetworkDataSourceFactory(DataModule module,
      Provider<CloudFrontApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Each call resolves the api service, then connection utils, then the analytics manager, and
   * only then calls the module; an exception at any step ends the call there.
   */
  @Override public RestaurantsNetworkDataSource get() {
    return provideRestaurantsNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get(), analyticsManagerProvider.get());
  }

  public static DataModule_ProvideRestaurantsNetworkDataSourceFactory create(DataModule module, Provider<CloudFrontApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {  
      return new DataModule_ProvideRestaurantsNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider, analyticsManagerProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null module result with NullPointerException.
   */
  public static RestaurantsNetworkDataSource provideRestaurantsNetworkDataSource(DataModule instance, CloudFrontApiService apiService, ConnectionUtils connectionUtils, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantsNetworkDataSource(apiService, connectionUtils, analyticsManager));
  }
}
