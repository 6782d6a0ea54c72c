/*
 * Supplies LogoutNetworkDataSource from a McDonaldsApiService and a ConnectionUtils, resolved from
 * providers when get() runs and passed to DataModule.provideLogoutNetworkDataSource. It has the
 * same shape as the home data source factory but takes a different API service type.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.network.service.McDonaldsApiService;
import com.torravio.mcdonalds.core.repository.auth.datasource.LogoutNetworkDataSource;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLogoutNetworkDataSourceFactory implements Factory<LogoutNetworkDataSource> {
  private final DataModule module;

  private final Provider<McDonaldsApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public DataModule_ProvideLogoutNetworkDataSourceFactory(DataModule module, Provider<McDonaldsApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public LogoutNetworkDataSource get() {
    // Each call looks up the API service, then the connection utility, and asks the module anew.
    return provideLogoutNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get());
  }

  public static DataModule_ProvideLogoutNetworkDataSourceFactory create(DataModule module, Provider<McDonaldsApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider) {
    return new DataModule_ProvideLogoutNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider);
  }

  public static LogoutNetworkDataSource provideLogoutNetworkDataSource(DataModule instance, McDonaldsApiService apiService, ConnectionUtils connectionUtils) {
    // A null module result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutNetworkDataSource(apiService, connectionUtils));
  }
}
