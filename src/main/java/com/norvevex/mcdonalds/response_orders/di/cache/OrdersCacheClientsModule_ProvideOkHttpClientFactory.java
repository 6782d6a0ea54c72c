/*
 * Builds the client for cached orders calls from OrdersCacheClientsModule. Each get() resolves the
 * cache header interceptor and then the Cache, and passes both to the static provideOkHttpClient.
 * That method calls the module and throws on null.
 */
package com.norvevex.mcdonalds.response_orders.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OrdersCacheClientsModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OrdersCacheClientsModule module;

  private final Provider<Interceptor> headersProvider;

  private final Provider<Cache> cacheProvider;

  public OrdersCacheClientsModule_ProvideOkHttpClientFactory(OrdersCacheClientsModule module, Provider<Interceptor> headersProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, headersProvider.get(), cacheProvider.get());
  }

  public static OrdersCacheClientsModule_ProvideOkHttpClientFactory create(OrdersCacheClientsModule module, Provider<Interceptor> headersProvider, Provider<Cache> cacheProvider) {
    return new OrdersCacheClientsModule_ProvideOkHttpClientFactory(module, headersProvider, cacheProvider);
  }

  public static OkHttpClient provideOkHttpClient(OrdersCacheClientsModule instance, Interceptor headers, Cache cache) {
    // Argument order follows the module: headers first, cache second.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headers, cache));
  }
}
