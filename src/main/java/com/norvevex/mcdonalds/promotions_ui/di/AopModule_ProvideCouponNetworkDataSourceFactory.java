/*
 * Assembles the CouponsNetworkDataSource from five dependencies: a NetworkStatusChecker, a
 * PreferencesHandler, the AopApiService, an AnalyticsManager and an AopEndpointProvider. get()
 * resolves each from its provider in that order and passes them by position to
 * AopModule.provideCouponNetworkDataSource, then returns the null-checked result. The
 * AopApiService input is the type made by the AopApiService factory, and the output is one of the
 * seven inputs of the coupon repository data-source bundle.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for AopModule.provideCouponNetworkDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AopModule_ProvideCouponNetworkDataSourceFactory implements Factory<com.norvevex.mcdonalds.promotions_data.aop.CouponsNetworkDataSource> {
  private final AopModule module;

  private final Provider<com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler> preferencesProvider;

  private final Provider<com.norvevex.mcdonalds.promotions_ui.services.aop.AopApiService> aopServiceProvider;

  private final Provider<com.norvevex.mcdonalds.analytics_data.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.norvevex.mcdonalds.promotions_data.aop.AopEndpointProvider> aopEndpointProviderProvider;

  // All five providers are only stored; none is called until get(), so building this factory
  // creates none of the five dependencies.
  public AopModule_ProvideCouponNetworkDataSourceFactory(AopModule module, Provider<com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker> networkStatusCheckerProvider, Provider<com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler> preferencesProvider, Provider<com.norvevex.mcdonalds.promotions_ui.services.aop.AopApiService> aopServiceProvider, Provider<com.norvevex.mcdonalds.analytics_data.AnalyticsManager> analyticsManagerProvider, Provider<com.norvevex.mcdonalds.promotions_data.aop.AopEndpointProvider> aopEndpointProviderProvider) {
    this.module = module;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.preferencesProvider = preferencesProvider;
    this.aopServiceProvider = aopServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.aopEndpointProviderProvider = aopEndpointProviderProvider;
  }

  @Override
  public com.norvevex.mcdonalds.promotions_data.aop.CouponsNetworkDataSource get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, the later ones are
    // never asked and the module method is not called. No instance is kept: each call returns
    // whatever the module method returns.
    return provideCouponNetworkDataSource(module, networkStatusCheckerProvider.get(), preferencesProvider.get(), aopServiceProvider.get(), analyticsManagerProvider.get(), aopEndpointProviderProvider.get());
  }

  // Takes the providers in the same order as the constructor; each has a different type, so a
  // swapped pair fails to compile rather than being wired wrongly.
  public static AopModule_ProvideCouponNetworkDataSourceFactory create(AopModule module, Provider<com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker> networkStatusCheckerProvider, Provider<com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler> preferencesProvider, Provider<com.norvevex.mcdonalds.promotions_ui.services.aop.AopApiService> aopServiceProvider, Provider<com.norvevex.mcdonalds.analytics_data.AnalyticsManager> analyticsManagerProvider, Provider<com.norvevex.mcdonalds.promotions_data.aop.AopEndpointProvider> aopEndpointProviderProvider) {
    return new AopModule_ProvideCouponNetworkDataSourceFactory(module, networkStatusCheckerProvider, preferencesProvider, aopServiceProvider, analyticsManagerProvider, aopEndpointProviderProvider);
  }

  public static com.norvevex.mcdonalds.promotions_data.aop.CouponsNetworkDataSource provideCouponNetworkDataSource(AopModule instance, com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker networkStatusChecker, com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler preferences, com.norvevex.mcdonalds.promotions_ui.services.aop.AopApiService aopService, com.norvevex.mcdonalds.analytics_data.AnalyticsManager analyticsManager, com.norvevex.mcdonalds.promotions_data.aop.AopEndpointProvider aopEndpointProvider) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponNetworkDataSource(networkStatusChecker, preferences, aopService, analyticsManager, aopEndpointProvider));
  }
}
