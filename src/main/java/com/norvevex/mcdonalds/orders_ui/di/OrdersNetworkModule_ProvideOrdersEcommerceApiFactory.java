/*
 * Dagger factory for the main orders API: get() takes the endpoint and OkHttp client from their
 * providers and calls the module's provider method through the static helper.
 */
package com.norvevex.mcdonalds.orders_ui.di;

import com.norvevex.mcdonalds.orders_ui.services.OrdersEcommerceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OrdersNetworkModule_ProvideOrdersEcommerceApiFactory implements Factory<OrdersEcommerceApi> {
  private final OrdersNetworkModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  /**
   * Keeps the providers unresolved until get().
   */
  public OrdersNetworkModule_ProvideOrdersEcommerceApiFactory(OrdersNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public OrdersEcommerceApi get() {
    // The endpoint is read before the client, and both are read again on each call, so each call
    // builds another Retrofit service.
    return provideOrdersEcommerceApi(module, endpointProvider.get(), okClientProvider.get());
  }

  public static OrdersNetworkModule_ProvideOrdersEcommerceApiFactory create(OrdersNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new OrdersNetworkModule_ProvideOrdersEcommerceApiFactory(module, endpointProvider, okClientProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static OrdersEcommerceApi provideOrdersEcommerceApi(OrdersNetworkModule instance, String endpoint, OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersEcommerceApi(endpoint, okClient));
  }
}
