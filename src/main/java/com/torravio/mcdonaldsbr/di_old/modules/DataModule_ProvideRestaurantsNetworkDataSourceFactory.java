/*
 * Supplies a RestaurantsNetworkDataSource by calling DataModule's
 * provideRestaurantsNetworkDataSource with a CloudFrontApiService and a ConnectionUtils. get()
 * takes both from their providers and routes them through the static provide method. That method
 * can also be called directly with a module instance, and it fails with a NullPointerException if
 * the module returns null. No instance is kept between calls.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.network.service.CloudFrontApiService;
import com.torravio.mcdonalds.core.repository.datasource.RestaurantsNetworkDataSource;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRestaurantsNetworkDataSourceFactory implements Factory<RestaurantsNetworkDataSource> {
  private final DataModule module;

  /**
   * This CloudFrontApiService is the core network type, not the data/api service of the same
   * simple name that OldDomainModule creates.
   */
  private final Provider<CloudFrontApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public DataModule_ProvideRestaurantsNetworkDataSourceFactory(DataModule module, Provider<CloudFrontApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public RestaurantsNetworkDataSource get() {
    // Each call asks both providers again, so the data source shares its dependencies only when
    // those providers return shared instances.
    return provideRestaurantsNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get());
  }

  public static DataModule_ProvideRestaurantsNetworkDataSourceFactory create(DataModule module, Provider<CloudFrontApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider) {
    return new DataModule_ProvideRestaurantsNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider);
  }

  public static RestaurantsNetworkDataSource provideRestaurantsNetworkDataSource(DataModule instance, CloudFrontApiService apiService, ConnectionUtils connectionUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantsNetworkDataSource(apiService, connectionUtils));
  }
}
