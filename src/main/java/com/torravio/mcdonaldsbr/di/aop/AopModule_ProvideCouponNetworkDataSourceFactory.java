/*
 * Assembles a CouponsNetworkDataSource from five dependencies: a network status checker,
 * preferences, the AopApiService, analytics and an endpoint provider. Each comes from its own
 * Provider, resolved only when get runs. get forwards them in a fixed order through the static
 * provide method to AopModule.provideCouponNetworkDataSource, which must not return null or
 * checkNotNullFromProvides throws. Its output is the type the coupons repository factory takes as
 * its network source.
 */
package com.torravio.mcdonaldsbr.di.aop;

import com.torravio.data.coupons.AopEndpointProvider;
import com.torravio.data.coupons.CouponsNetworkDataSource;
import com.torravio.mcdonaldsbr.services.aop.AopApiService;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AopModule_ProvideCouponNetworkDataSourceFactory implements Factory<CouponsNetworkDataSource> {
  private final AopModule module;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<AopApiService> aopServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AopEndpointProvider> aopEndpointProvider;

  /**
   * Stores the providers without calling them, so building this factory creates none of its
   * dependencies.
   */
  public AopModule_ProvideCouponNetworkDataSourceFactory(AopModule module,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<PreferencesHandler> preferencesProvider, Provider<AopApiService> aopServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AopEndpointProvider> aopEndpointProvider) {
    this.module = module;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.preferencesProvider = preferencesProvider;
    this.aopServiceProvider = aopServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.aopEndpointProvider = aopEndpointProvider;
  }

  @Override
  public CouponsNetworkDataSource get() {
    // The providers are called left to right in argument order, so the dependencies are created in
    // this sequence, and that order must match the parameters of the module method.
    return provideCouponNetworkDataSource(module, networkStatusCheckerProvider.get(), preferencesProvider.get(), aopServiceProvider.get(), analyticsManagerProvider.get(), aopEndpointProvider.get());
  }

  public static AopModule_ProvideCouponNetworkDataSourceFactory create(AopModule module,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<PreferencesHandler> preferencesProvider, Provider<AopApiService> aopServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AopEndpointProvider> aopEndpointProvider) {
    return new AopModule_ProvideCouponNetworkDataSourceFactory(module, networkStatusCheckerProvider, preferencesProvider, aopServiceProvider, analyticsManagerProvider, aopEndpointProvider);
  }

  /**
   * Can be called directly with ready instances, skipping the providers; all five dependencies are
   * passed to the module unchanged.
   */
  public static CouponsNetworkDataSource provideCouponNetworkDataSource(AopModule instance,
      NetworkStatusChecker networkStatusChecker, PreferencesHandler preferences,
      AopApiService aopService, AnalyticsManager analyticsManager,
      AopEndpointProvider aopEndpointProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCouponNetworkDataSource(networkStatusChecker, preferences, aopService, analyticsManager, aopEndpointProvider));
  }
}
