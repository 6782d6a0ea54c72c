/*
 * Assembles a LoyaltyRemoteDataSource from three inputs: the ApiLoyalty service, a
 * NetworkStatusChecker and an AnalyticsManager. get() resolves the three providers in that
 * argument order, then passes the instances to the module's provideLoyaltyRemoteDataSource. A null
 * result is refused with a NullPointerException. The factory stores only the module and the
 * providers, so nothing is built until get() runs.
 */
package com.norvevex.mcdonalds.loyalty_ui.di;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.loyalty_data.loyalty.datasource.LoyaltyRemoteDataSource;
import com.norvevex.mcdonalds.loyalty_ui.services.ApiLoyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDataModule_ProvideLoyaltyRemoteDataSourceFactory implements Factory<LoyaltyRemoteDataSource> {
  private final LoyaltyDataModule module;

  /**
   * This is kept as a provider so the API service is built only when a remote data source is
   * requested, not when this factory is created.
   */
  private final Provider<ApiLoyalty> apiLoyaltyProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LoyaltyDataModule_ProvideLoyaltyRemoteDataSourceFactory(LoyaltyDataModule module, Provider<ApiLoyalty> apiLoyaltyProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.apiLoyaltyProvider = apiLoyaltyProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LoyaltyRemoteDataSource get() {
    // Java evaluates arguments left to right, so the API comes first, then the network checker,
    // then analytics. If one provider throws, the later ones are not asked and the module method
    // never runs.
    return provideLoyaltyRemoteDataSource(module, apiLoyaltyProvider.get(), networkStatusCheckerProvider.get(), analyticsManagerProvider.get());
  }

  public static LoyaltyDataModule_ProvideLoyaltyRemoteDataSourceFactory create(LoyaltyDataModule module, Provider<ApiLoyalty> apiLoyaltyProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LoyaltyDataModule_ProvideLoyaltyRemoteDataSourceFactory(module, apiLoyaltyProvider, networkStatusCheckerProvider, analyticsManagerProvider);
  }

  public static LoyaltyRemoteDataSource provideLoyaltyRemoteDataSource(LoyaltyDataModule instance, ApiLoyalty apiLoyalty, NetworkStatusChecker networkStatusChecker, AnalyticsManager analyticsManager) {
    // This public static method takes instances that are already resolved, so callers can bypass
    // the providers and still get the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyRemoteDataSource(apiLoyalty, networkStatusChecker, analyticsManager));
  }
}
