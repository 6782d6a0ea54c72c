/*
 * Supplies the orders OkHttpClient from OrdersEcommerceClientsModule. Each get() pulls the orders
 * header interceptor from headersProvider and passes it to the static provideOkHttpClient, which
 * calls the module and null-checks the result.
 */
package com.norvevex.mcdonalds.response_orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OrdersEcommerceClientsModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OrdersEcommerceClientsModule module;

  private final Provider<Interceptor> headersProvider;

  public OrdersEcommerceClientsModule_ProvideOkHttpClientFactory(OrdersEcommerceClientsModule module, Provider<Interceptor> headersProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is stored here: each call rebuilds a client through the module.
    return provideOkHttpClient(module, headersProvider.get());
  }

  public static OrdersEcommerceClientsModule_ProvideOkHttpClientFactory create(OrdersEcommerceClientsModule module, Provider<Interceptor> headersProvider) {
    return new OrdersEcommerceClientsModule_ProvideOkHttpClientFactory(module, headersProvider);
  }

  public static OkHttpClient provideOkHttpClient(OrdersEcommerceClientsModule instance, Interceptor headers) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headers));
  }
}
