/*
 * Dagger factory for the orders cache API: get() pulls the endpoint and OkHttp client from their
 * providers and hands them to the module's provider method through the static helper, which
 * rejects a null result.
 */
package com.norvevex.mcdonalds.orders_ui.di;

import com.norvevex.mcdonalds.orders_ui.services.OrdersCacheEcommerceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OrdersCacheNetworkModule_ProvideOrdersCacheEcommerceApiFactory implements Factory<OrdersCacheEcommerceApi> {
  private final OrdersCacheNetworkModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public OrdersCacheNetworkModule_ProvideOrdersCacheEcommerceApiFactory(OrdersCacheNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public OrdersCacheEcommerceApi get() {
    // Each call asks both providers again and builds a fresh client, because the module method
    // builds a new Retrofit every time.
    return provideOrdersCacheEcommerceApi(module, endpointProvider.get(), okClientProvider.get());
  }

  public static OrdersCacheNetworkModule_ProvideOrdersCacheEcommerceApiFactory create(OrdersCacheNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new OrdersCacheNetworkModule_ProvideOrdersCacheEcommerceApiFactory(module, endpointProvider, okClientProvider);
  }

  /**
   * Can be called directly with instances in hand; throws NullPointerException if the module
   * method returns null.
   */
  public static OrdersCacheEcommerceApi provideOrdersCacheEcommerceApi(OrdersCacheNetworkModule instance, String endpoint, OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersCacheEcommerceApi(endpoint, okClient));
  }
}
