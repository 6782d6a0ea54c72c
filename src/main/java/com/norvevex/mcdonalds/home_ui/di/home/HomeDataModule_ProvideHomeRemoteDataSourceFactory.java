/*
 * Builds HomeRemoteDataSource from four dependencies: the home middleware API service, the
 * preferences handler, the network status checker and the analytics manager. They all go to
 * HomeDataModule.provideHomeRemoteDataSource. Every get() resolves all four providers before the
 * module runs, so any one failing stops construction. The resulting data source is the remote half
 * that the home repository factory pairs with the cache data source.
 */
package com.norvevex.mcdonalds.home_ui.di.home;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.home_ui.services.middleware.HomeMdwApiService;
import com.norvevex.mcdonals.home_data.cache.home.datasource.HomeRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeDataModule_ProvideHomeRemoteDataSourceFactory implements Factory<HomeRemoteDataSource> {
  private final HomeDataModule module;

  /**
   * Yields the HomeMdwApiService, which the middleware module's factory builds from an endpoint
   * and an OkHttpClient.
   */
  private final Provider<HomeMdwApiService> apiServiceProvider;

  /**
   * Preferences handler handed through unchanged to the remote data source.
   */
  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  /**
   * Network status checker handed through unchanged to the remote data source.
   */
  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  /**
   * Analytics manager handed through unchanged to the remote data source.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores providers only; nothing is resolved until get().
   */
  public HomeDataModule_ProvideHomeRemoteDataSourceFactory(HomeDataModule module, Provider<HomeMdwApiService> apiServiceProvider, Provider<PreferencesHandler> preferencesHandlerProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HomeRemoteDataSource get() {
    // Java evaluates arguments left to right, so the service is resolved first, then preferences,
    // network checker and analytics. An exception in one leaves the later ones unresolved.
    return provideHomeRemoteDataSource(module, apiServiceProvider.get(), preferencesHandlerProvider.get(), networkStatusCheckerProvider.get(), analyticsManagerProvider.get());
  }

  public static HomeDataModule_ProvideHomeRemoteDataSourceFactory create(HomeDataModule module, Provider<HomeMdwApiService> apiServiceProvider, Provider<PreferencesHandler> preferencesHandlerProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeDataModule_ProvideHomeRemoteDataSourceFactory(module, apiServiceProvider, preferencesHandlerProvider, networkStatusCheckerProvider, analyticsManagerProvider);
  }

  /**
   * Static form taking already resolved dependencies in the module method's parameter order; a
   * null result from the module throws.
   */
  public static HomeRemoteDataSource provideHomeRemoteDataSource(HomeDataModule instance, HomeMdwApiService apiService, PreferencesHandler preferencesHandler, NetworkStatusChecker networkStatusChecker, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRemoteDataSource(apiService, preferencesHandler, networkStatusChecker, analyticsManager));
  }
}
