/*
 * Supplies the delete-user network data source by resolving the API service and connection utility
 * providers on every get() and passing both to the data module. It uses the same service type as
 * the auth data source factory, so one API service provider can serve both. Nothing is cached, and
 * a null from the module surfaces as a NullPointerException.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.network.service.McDonaldsApiService;
import com.torravio.mcdonalds.core.repository.auth.datasource.DeleteUserNetworkDataSource;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDeleteUserNetworkDataSourceFactory
    implements Factory<DeleteUserNetworkDataSource> {
  private final DataModule module;

  private final Provider<McDonaldsApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public DataModule_ProvideDeleteUserNetworkDataSourceFactory(DataModule module,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public DeleteUserNetworkDataSource get() {
    // Both providers are called on every get(), the service first and then the connection utility.
    return provideDeleteUserNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get());
  }

  public static DataModule_ProvideDeleteUserNetworkDataSourceFactory create(DataModule module,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    return new DataModule_ProvideDeleteUserNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider);
  }

  /**
   * Callable without a factory instance, with the same null check as get().
   */
  public static DeleteUserNetworkDataSource provideDeleteUserNetworkDataSource(DataModule instance,
      McDonaldsApiService apiService, ConnectionUtils connectionUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteUserNetworkDataSource(apiService, connectionUtils));
  }
}
