/*
 * Supplies the cloud network data source: each get() pulls a service and a connection utility from
 * the injected providers and forwards them to the data module's provider method. Nothing is cached
 * here, so repeated get() calls go back to the module each time.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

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
   * This field has the same service type as the configuration data source factory's provider, so
   * one provider can feed both.
   */
  private final Provider<CloudFrontApiService> cloudFrontApiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public DataModule_ProvideCloudNetworkDataSourceFactory(DataModule module,
      Provider<CloudFrontApiService> cloudFrontApiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    this.module = module;
    this.cloudFrontApiServiceProvider = cloudFrontApiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public CloudNetworkDataSource get() {
    return provideCloudNetworkDataSource(module, cloudFrontApiServiceProvider.get(), connectionUtilsProvider.get());
  }

  public static DataModule_ProvideCloudNetworkDataSourceFactory create(DataModule module,
      Provider<CloudFrontApiService> cloudFrontApiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    return new DataModule_ProvideCloudNetworkDataSourceFactory(module, cloudFrontApiServiceProvider, connectionUtilsProvider);
  }

  /**
   * Static entry that skips the providers; the module's result must be non-null, or
   * checkNotNullFromProvides throws a NullPointerException.
   */
  public static CloudNetworkDataSource provideCloudNetworkDataSource(DataModule instance,
      CloudFrontApiService cloudFrontApiService, ConnectionUtils connectionUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideCloudNetworkDataSource(cloudFrontApiService, connectionUtils));
  }
}
