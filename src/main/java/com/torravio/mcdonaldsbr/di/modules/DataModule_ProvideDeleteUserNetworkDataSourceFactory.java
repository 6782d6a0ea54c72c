/*
 * Supplies a DeleteUserNetworkDataSource by pulling an api service, ConnectionUtils and
 * AnalyticsManager from their providers and passing them to the DataModule's matching method. get
 * is the path a component uses; the static provide method serves callers that already hold the
 * three objects. Nothing is cached, so each get returns whatever the module builds on that call.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.network.service.McDonaldsApiService;
import com.torravio.mcdonalds.core.repository.auth.datasource.DeleteUserNetworkDataSource;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDeleteUserNetworkDataSourceFactory implements Factory<DeleteUserNetworkDataSource> {
  private final DataModule module;

  private final Provider<McDonaldsApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Keeps the providers unresolved; none is invoked until get, so these bindings can be wired
   * before their targets exist.
   */
  public DataModule_ProvideDeleteUserNetworkDataSourceFactory(DataModule module,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * The three providers are resolved in argument order on every call, and a failure in an earlier
   * one skips the later ones and the module call.
   */
  @Override public DeleteUserNetworkDataSource get() {
    return provideDeleteUserNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get(), analyticsManagerProvider.get());
  }

  public static DataModule_ProvideDeleteUserNetworkDataSourceFactory create(DataModule module, Provider<McDonaldsApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {  
      return new DataModule_ProvideDeleteUserNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider, analyticsManagerProvider);
  }

  /**
   * A null from the module raises NullPointerException here rather than reaching the injected
   * class.
   */
  public static DeleteUserNetworkDataSource provideDeleteUserNetworkDataSource(DataModule instance, McDonaldsApiService apiService, ConnectionUtils connectionUtils, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteUserNetworkDataSource(apiService, connectionUtils, analyticsManager));
  }
}
