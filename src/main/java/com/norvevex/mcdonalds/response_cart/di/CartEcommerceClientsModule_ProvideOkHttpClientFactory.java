/*
 * Dagger factory for the cart OkHttpClient: it resolves the cart header Interceptor and passes it
 * to CartEcommerceClientsModule.provideOkHttpClient, throwing if the module returns null.
 */
package com.norvevex.mcdonalds.response_cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class CartEcommerceClientsModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CartEcommerceClientsModule module;

  private final Provider<Interceptor> headersProvider;

  public CartEcommerceClientsModule_ProvideOkHttpClientFactory(CartEcommerceClientsModule module, Provider<Interceptor> headersProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
  }

  @Override
  public OkHttpClient get() {
    // The @Singleton on the module method is not applied here: each get() builds a new client with
    // its own connection pool.
    return provideOkHttpClient(module, headersProvider.get());
  }

  public static CartEcommerceClientsModule_ProvideOkHttpClientFactory create(CartEcommerceClientsModule module, Provider<Interceptor> headersProvider) {
    return new CartEcommerceClientsModule_ProvideOkHttpClientFactory(module, headersProvider);
  }

  public static OkHttpClient provideOkHttpClient(CartEcommerceClientsModule instance, Interceptor headers) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headers));
  }
}
