/*
 * Supplies HubRemoteDataSource, which the module builds as a HubRemoteDataSourceImpl from four
 * inputs: the hub middleware service, the analytics manager, the network status checker and a
 * coroutine context. Each get() resolves all four in that order, then calls
 * HubDataModule.provideHubRemoteDataSource. Because the service binding is unscoped, each get()
 * here can also build a fresh Retrofit service and OkHttpClient. The result is the only input of
 * the hub repository factory.
 */
package com.norvevex.mcdonalds.hub_ui.di;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.hub_data.datasources.HubRemoteDataSource;
import com.norvevex.mcdonalds.hub_ui.api.service.ApiHubMdw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class HubDataModule_ProvideHubRemoteDataSourceFactory implements Factory<HubRemoteDataSource> {
  private final HubDataModule module;

  private final Provider<ApiHubMdw> apiHubProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public HubDataModule_ProvideHubRemoteDataSourceFactory(HubDataModule module, Provider<ApiHubMdw> apiHubProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<CoroutineContext> coroutineContextProvider) {
    this.module = module;
    this.apiHubProvider = apiHubProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public HubRemoteDataSource get() {
    // The service is resolved first, so a bad endpoint fails here before analytics, network or
    // context are requested.
    return provideHubRemoteDataSource(module, apiHubProvider.get(), analyticsManagerProvider.get(), networkStatusCheckerProvider.get(), coroutineContextProvider.get());
  }

  public static HubDataModule_ProvideHubRemoteDataSourceFactory create(HubDataModule module, Provider<ApiHubMdw> apiHubProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<CoroutineContext> coroutineContextProvider) {
    return new HubDataModule_ProvideHubRemoteDataSourceFactory(module, apiHubProvider, analyticsManagerProvider, networkStatusCheckerProvider, coroutineContextProvider);
  }

  /**
   * Parameter order matches the module method; a null return throws NullPointerException.
   */
  public static HubRemoteDataSource provideHubRemoteDataSource(HubDataModule instance, ApiHubMdw apiHub, AnalyticsManager analyticsManager, NetworkStatusChecker networkStatusChecker, CoroutineContext coroutineContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideHubRemoteDataSource(apiHub, analyticsManager, networkStatusChecker, coroutineContext));
  }
}
