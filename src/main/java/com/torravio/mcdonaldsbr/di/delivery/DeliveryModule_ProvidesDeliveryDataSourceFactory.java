/*
 * Supplies an EcommerceDataSource by combining an EcommerceApiService, a NetworkStatusChecker and
 * an AnalyticsManager through DeliveryModule.providesDeliveryDataSource. The three providers are
 * held from construction and resolved only when get is called. The static method performs the
 * module call and the null check, so get and any direct caller share one path.
 */
package com.torravio.mcdonaldsbr.di.delivery;

import com.torravio.data.delivery.EcommerceDataSource;
import com.torravio.mcdonaldsbr.services.ecommerce.EcommerceApiService;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryModule_ProvidesDeliveryDataSourceFactory implements Factory<EcommerceDataSource> {
  private final DeliveryModule module;

  private final Provider<EcommerceApiService> ecommerceApiServiceProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DeliveryModule_ProvidesDeliveryDataSourceFactory(DeliveryModule module,
      Provider<EcommerceApiService> ecommerceApiServiceProvider,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.ecommerceApiServiceProvider = ecommerceApiServiceProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public EcommerceDataSource get() {
    // Providers are read in parameter order: the API service first, then the network checker, then
    // the analytics manager, and each get call reads all three again.
    return providesDeliveryDataSource(module, ecommerceApiServiceProvider.get(), networkStatusCheckerProvider.get(), analyticsManagerProvider.get());
  }

  public static DeliveryModule_ProvidesDeliveryDataSourceFactory create(DeliveryModule module,
      Provider<EcommerceApiService> ecommerceApiServiceProvider,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DeliveryModule_ProvidesDeliveryDataSourceFactory(module, ecommerceApiServiceProvider, networkStatusCheckerProvider, analyticsManagerProvider);
  }

  /**
   * Callers that already have all three dependencies can call this directly and skip the
   * providers; a null result still ends in NullPointerException.
   */
  public static EcommerceDataSource providesDeliveryDataSource(DeliveryModule instance,
      EcommerceApiService ecommerceApiService, NetworkStatusChecker networkStatusChecker,
      AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeliveryDataSource(ecommerceApiService, networkStatusChecker, analyticsManager));
  }
}
