/*
 * Dagger factory for the remote orders data source: it holds one provider per dependency and, on
 * get(), resolves the activity provider, both orders APIs, the network checker, analytics and
 * preferences, then passes them in that order to the module's provider method. The static helper
 * rejects a null result, so a module method that returns null fails at injection with
 * NullPointerException.
 */
package com.norvevex.mcdonalds.orders_ui.di;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;
import com.norvevex.mcdonalds.orders_data.datasource.OrderRemoteEcommerceDataSource;
import com.norvevex.mcdonalds.orders_ui.services.OrdersCacheEcommerceApi;
import com.norvevex.mcdonalds.orders_ui.services.OrdersEcommerceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersDataModule_ProvideRepeatOrderDataSourceFactory implements Factory<OrderRemoteEcommerceDataSource> {
  private final OrdersDataModule module;

  /**
   * Supplies the activity provider that the data source receives; it is read only when get() runs.
   */
  private final Provider<CurrentActivityProvider> currentActivityProviderProvider;

  private final Provider<OrdersEcommerceApi> ordersEcommerceApiProvider;

  private final Provider<OrdersCacheEcommerceApi> ordersCacheEcommerceApiProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  /**
   * Only stores the providers; no dependency is created until get(), so building the factory
   * touches neither the network nor preferences.
   */
  public OrdersDataModule_ProvideRepeatOrderDataSourceFactory(OrdersDataModule module, Provider<CurrentActivityProvider> currentActivityProviderProvider, Provider<OrdersEcommerceApi> ordersEcommerceApiProvider, Provider<OrdersCacheEcommerceApi> ordersCacheEcommerceApiProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PreferencesHandler> preferencesProvider) {
    this.module = module;
    this.currentActivityProviderProvider = currentActivityProviderProvider;
    this.ordersEcommerceApiProvider = ordersEcommerceApiProvider;
    this.ordersCacheEcommerceApiProvider = ordersCacheEcommerceApiProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OrderRemoteEcommerceDataSource get() {
    // Resolves every provider anew on each call, so unscoped dependencies are rebuilt each time;
    // the arguments go in the same order as the module method's parameters.
    return provideRepeatOrderDataSource(module, currentActivityProviderProvider.get(), ordersEcommerceApiProvider.get(), ordersCacheEcommerceApiProvider.get(), networkStatusCheckerProvider.get(), analyticsManagerProvider.get(), preferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven arguments.
   */
  public static OrdersDataModule_ProvideRepeatOrderDataSourceFactory create(OrdersDataModule module, Provider<CurrentActivityProvider> currentActivityProviderProvider, Provider<OrdersEcommerceApi> ordersEcommerceApiProvider, Provider<OrdersCacheEcommerceApi> ordersCacheEcommerceApiProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PreferencesHandler> preferencesProvider) {
    return new OrdersDataModule_ProvideRepeatOrderDataSourceFactory(module, currentActivityProviderProvider, ordersEcommerceApiProvider, ordersCacheEcommerceApiProvider, networkStatusCheckerProvider, analyticsManagerProvider, preferencesProvider);
  }

  /**
   * Entry point for callers that already hold the instances; it wraps the module call in
   * checkNotNullFromProvides.
   */
  public static OrderRemoteEcommerceDataSource provideRepeatOrderDataSource(OrdersDataModule instance, CurrentActivityProvider currentActivityProvider, OrdersEcommerceApi ordersEcommerceApi, OrdersCacheEcommerceApi ordersCacheEcommerceApi, NetworkStatusChecker networkStatusChecker, AnalyticsManager analyticsManager, PreferencesHandler preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepeatOrderDataSource(currentActivityProvider, ordersEcommerceApi, ordersCacheEcommerceApi, networkStatusChecker, analyticsManager, preferences));
  }
}
