/*
 * Supplies a LogoutNetworkDataSource by resolving an api service, ConnectionUtils and
 * AnalyticsManager from providers and passing them to the DataModule's
 * provideLogoutNetworkDataSource. get drives the whole path; the static method is the same module
 * call for code that has the objects in hand. No instance is kept here, so every get delegates to
 * the module anew.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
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

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Providers are held as given and not resolved until get, so nothing is built at construction
   * time.
   */
  public DataModule_ProvideLogoutNetworkDataSourceFactory(DataModule module,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Resolves the three providers in argument order on each call; if an earlier one fails, neither
   * the later ones nor the module are reached.
   */
  @Override public LogoutNetworkDataSource get() {
    return provideLogoutNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get(), analyticsManagerProvider.get());
  }

  public static DataModule_ProvideLogoutNetworkDataSourceFactory create(DataModule module, Provider<McDonaldsApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {  
      return new DataModule_ProvideLogoutNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider, analyticsManagerProvider);
  }

  /**
   * A null return from the module is rejected with NullPointerException before anything receives
   * it.
   */
  public static LogoutNetworkDataSource provideLogoutNetworkDataSource(DataModule instance, McDonaldsApiService apiService, ConnectionUtils connectionUtils, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutNetworkDataSource(apiService, connectionUtils, analyticsManager));
  }
}
