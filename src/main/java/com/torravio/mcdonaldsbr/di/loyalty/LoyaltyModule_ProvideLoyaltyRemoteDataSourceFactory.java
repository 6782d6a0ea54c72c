/*
 * Supplies a LoyaltyRemoteDataSource by delegating to
 * LoyaltyModule.provideLoyaltyRemoteDataSource. The constructor and create only store the module
 * and providers for the loyalty API, network status checker and analytics manager. get resolves
 * all three at call time and passes them to the static helper, which calls the module and rejects
 * a null result with NullPointerException.
 */
package com.torravio.mcdonaldsbr.di.loyalty;

import com.torravio.data.loyalty.LoyaltyRemoteDataSource;
import com.torravio.mcdonaldsbr.services.loyalty.ApiLoyalty;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory implements Factory<LoyaltyRemoteDataSource> {
  private final LoyaltyModule module;

  private final Provider<ApiLoyalty> apiLoyaltyProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory(LoyaltyModule module,
      Provider<ApiLoyalty> apiLoyaltyProvider,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.apiLoyaltyProvider = apiLoyaltyProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LoyaltyRemoteDataSource get() {
    // Java evaluates the arguments left to right, so the API is resolved first, then the network
    // checker, then analytics. An exception from an earlier provider means the later ones are
    // never asked, and nothing is cached between calls.
    return provideLoyaltyRemoteDataSource(module, apiLoyaltyProvider.get(), networkStatusCheckerProvider.get(), analyticsManagerProvider.get());
  }

  public static LoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory create(LoyaltyModule module,
      Provider<ApiLoyalty> apiLoyaltyProvider,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory(module, apiLoyaltyProvider, networkStatusCheckerProvider, analyticsManagerProvider);
  }

  // Lets code that already holds resolved dependencies build the remote data source directly, with
  // the same null check as get.
  public static LoyaltyRemoteDataSource provideLoyaltyRemoteDataSource(LoyaltyModule instance,
      ApiLoyalty apiLoyalty, NetworkStatusChecker networkStatusChecker,
      AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyRemoteDataSource(apiLoyalty, networkStatusChecker, analyticsManager));
  }
}
