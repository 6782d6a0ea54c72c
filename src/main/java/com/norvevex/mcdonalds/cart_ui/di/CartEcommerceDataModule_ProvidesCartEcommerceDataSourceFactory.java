/*
 * Builds the remote cart e-commerce data source from three collaborators: the cart API service, a
 * network status checker and the analytics manager. Each get call reads all three providers in
 * that order and passes the values to the module method. It returns whatever non-null object that
 * method gives back. The static providesCartEcommerceDataSource skips the providers for callers
 * that already hold the values. No built instance is kept here, so sharing one data source across
 * injections relies on scoping outside this class.
 */
package com.norvevex.mcdonalds.cart_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for CartEcommerceDataModule.providesCartEcommerceDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartEcommerceDataModule_ProvidesCartEcommerceDataSourceFactory implements Factory<com.norvevex.mcdonalds.cart_data.datasource.CartRemoteEcommerceDataSource> {
  // Module that performs the construction; get and the static helper both end in its
  // providesCartEcommerceDataSource.
  private final CartEcommerceDataModule module;

  // Supplies the API service passed first. The service is itself built elsewhere in the graph, for
  // example through the network module's factory.
  private final Provider<com.norvevex.mcdonalds.cart_ui.services.CartEcommerceApiService> cartEcommerceApiServiceProvider;

  // Supplies the network status checker passed as the second argument.
  private final Provider<com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker> networkStatusCheckerProvider;

  // Supplies the analytics manager passed as the third argument.
  private final Provider<com.norvevex.mcdonalds.analytics_data.AnalyticsManager> analyticsManagerProvider;

  public CartEcommerceDataModule_ProvidesCartEcommerceDataSourceFactory(CartEcommerceDataModule module, Provider<com.norvevex.mcdonalds.cart_ui.services.CartEcommerceApiService> cartEcommerceApiServiceProvider, Provider<com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker> networkStatusCheckerProvider, Provider<com.norvevex.mcdonalds.analytics_data.AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.cartEcommerceApiServiceProvider = cartEcommerceApiServiceProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public com.norvevex.mcdonalds.cart_data.datasource.CartRemoteEcommerceDataSource get() {
    // All three providers are read on every call, so each get may pull new values if those
    // providers are unscoped.
    return providesCartEcommerceDataSource(module, cartEcommerceApiServiceProvider.get(), networkStatusCheckerProvider.get(), analyticsManagerProvider.get());
  }

  public static CartEcommerceDataModule_ProvidesCartEcommerceDataSourceFactory create(CartEcommerceDataModule module, Provider<com.norvevex.mcdonalds.cart_ui.services.CartEcommerceApiService> cartEcommerceApiServiceProvider, Provider<com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker> networkStatusCheckerProvider, Provider<com.norvevex.mcdonalds.analytics_data.AnalyticsManager> analyticsManagerProvider) {
    // Wiring only: no provider is read and nothing is built until get is called.
    return new CartEcommerceDataModule_ProvidesCartEcommerceDataSourceFactory(module, cartEcommerceApiServiceProvider, networkStatusCheckerProvider, analyticsManagerProvider);
  }

  public static com.norvevex.mcdonalds.cart_data.datasource.CartRemoteEcommerceDataSource providesCartEcommerceDataSource(CartEcommerceDataModule instance, com.norvevex.mcdonalds.cart_ui.services.CartEcommerceApiService cartEcommerceApiService, com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker networkStatusChecker, com.norvevex.mcdonalds.analytics_data.AnalyticsManager analyticsManager) {
    // A null return from the module method becomes a NullPointerException at this point, so
    // injected code never sees null.
    return Preconditions.checkNotNullFromProvides(instance.providesCartEcommerceDataSource(cartEcommerceApiService, networkStatusChecker, analyticsManager));
  }
}
