/*
 * Produces a UserNetworkDataSource on request by fetching three dependencies from their providers
 * and passing them, along with the DataModule instance, to that module's
 * provideUserNetworkDataSource method. The constructor and create only store references, so no
 * dependency is fetched until get() runs. Nothing here keeps the result, so each get() asks the
 * module again. The static provideUserNetworkDataSource serves callers that already hold all three
 * dependencies and want to skip the providers.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.data.identity_manager.datasource.auth.UserIMNetworkDataSource;
import com.torravio.mcdonalds.core.network.service.McDonaldsApiService;
import com.torravio.mcdonalds.core.repository.auth.datasource.UserNetworkDataSource;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserNetworkDataSourceFactory implements Factory<UserNetworkDataSource> {
  /**
   * get() calls this module's provide method for every value it returns.
   */
  private final DataModule module;

  private final Provider<McDonaldsApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider;

  public DataModule_ProvideUserNetworkDataSourceFactory(
      DataModule module,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.userIMNetworkDataSourceProvider = userIMNetworkDataSourceProvider;
  }

  @Override
  public UserNetworkDataSource get() {
    // Arguments are evaluated left to right, so the API service, connection utils and IM data
    // source are fetched in that order. If one provider throws, the later ones are never asked and
    // the module is not called.
    return provideUserNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get(), userIMNetworkDataSourceProvider.get());
  }

  public static DataModule_ProvideUserNetworkDataSourceFactory create(
      DataModule module,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider) {
    return new DataModule_ProvideUserNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider, userIMNetworkDataSourceProvider);
  }

  public static UserNetworkDataSource provideUserNetworkDataSource(
      DataModule instance, McDonaldsApiService apiService, ConnectionUtils connectionUtils,
      UserIMNetworkDataSource userIMNetworkDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance
        .provideUserNetworkDataSource(apiService, connectionUtils, userIMNetworkDataSource));
  }
}
