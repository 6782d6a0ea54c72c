/*
 * Supplies a ProductNetworkDataSource built by the DataModule from a CloudFrontApiService,
 * ConnectionUtils and AnalyticsManager, which get pulls from their providers. The static provide
 * method is the same module call for callers that already hold those three objects. Only final
 * fields are kept, so each get produces whatever the module returns then.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.network.service.CloudFrontApiService;
import com.torravio.mcdonalds.core.repository.datasource.ProductNetworkDataSource;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideProductNetworkDataSourceFactory implements Factory<ProductNetworkDataSource> {
  private final DataModule module;

  private final Provider<CloudFrontApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Nothing is resolved here; the providers are stored and first called inside get.
   */
  public DataModule_ProvideProductNetworkDataSourceFactory(DataModule module,
      Provider<CloudFrontApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * All three providers are asked on every call, api service first; an exception from one leaves
   * the rest unasked and the module uncalled.
   */
  @Override public ProductNetworkDataSource get() {
    return provideProductNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get(), analyticsManagerProvider.get());
  }

  public static DataModule_ProvideProductNetworkDataSourceFactory create(DataModule module, Provider<CloudFrontApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {  
      return new DataModule_ProvideProductNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider, analyticsManagerProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module hands back null, so the
   * fault shows here and not at the point of use.
   */
  public static ProductNetworkDataSource provideProductNetworkDataSource(DataModule instance, CloudFrontApiService apiService, ConnectionUtils connectionUtils, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductNetworkDataSource(apiService, connectionUtils, analyticsManager));
  }
}
