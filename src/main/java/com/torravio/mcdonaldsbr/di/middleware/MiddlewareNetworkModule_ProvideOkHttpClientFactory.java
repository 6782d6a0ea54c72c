/*
 * Produces an OkHttpClient from the module by passing it the interceptor obtained from
 * headersProvider. That provider is resolved on every get() call, which places this factory after
 * the headers interceptor in the object graph: the client cannot be built until an interceptor is
 * available.
 */
package com.torravio.mcdonaldsbr.di.middleware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class MiddlewareNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final MiddlewareNetworkModule module;

  private final Provider<Interceptor> headersProvider;

  public MiddlewareNetworkModule_ProvideOkHttpClientFactory(MiddlewareNetworkModule module,
      Provider<Interceptor> headersProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, headersProvider.get());
  }

  public static MiddlewareNetworkModule_ProvideOkHttpClientFactory create(
      MiddlewareNetworkModule module, Provider<Interceptor> headersProvider) {
    return new MiddlewareNetworkModule_ProvideOkHttpClientFactory(module, headersProvider);
  }

  public static OkHttpClient provideOkHttpClient(MiddlewareNetworkModule instance,
      Interceptor headers) {
    // Rejects a null client from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headers));
  }
}
