/*
 * Supplies a TotpDataSource from DataModule's provideTotpDataSource, built from a TotpApiService
 * and a ConnectionUtils. get() resolves both providers, API service first, and routes them through
 * the static provide method. Because nothing is cached here, each get() gives the module a chance
 * to build a new data source.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.network.service.TotpApiService;
import com.torravio.mcdonalds.core.repository.auth.datasource.TotpDataSource;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTotpDataSourceFactory implements Factory<TotpDataSource> {
  private final DataModule module;

  /**
   * A separate TotpApiService, not the McDonaldsApiService that the recovery-password data source
   * uses.
   */
  private final Provider<TotpApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public DataModule_ProvideTotpDataSourceFactory(DataModule module, Provider<TotpApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public TotpDataSource get() {
    return provideTotpDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get());
  }

  public static DataModule_ProvideTotpDataSourceFactory create(DataModule module, Provider<TotpApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider) {
    return new DataModule_ProvideTotpDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider);
  }

  public static TotpDataSource provideTotpDataSource(DataModule instance, TotpApiService apiService, ConnectionUtils connectionUtils) {
    // A null from the module method ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTotpDataSource(apiService, connectionUtils));
  }
}
