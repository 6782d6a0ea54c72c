/*
 * Produces the OkHttpClient for middleware calls by passing one Interceptor, taken from
 * headersProvider, to ConfigMiddlewareNetworkModule.provideOkHttpClient.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ConfigMiddlewareNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ConfigMiddlewareNetworkModule module;

  /**
   * Resolved inside get(), so the interceptor is obtained only when a client is requested, not
   * when the factory is created.
   */
  private final Provider<Interceptor> headersProvider;

  public ConfigMiddlewareNetworkModule_ProvideOkHttpClientFactory(
      ConfigMiddlewareNetworkModule module, Provider<Interceptor> headersProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, headersProvider.get());
  }

  public static ConfigMiddlewareNetworkModule_ProvideOkHttpClientFactory create(
      ConfigMiddlewareNetworkModule module, Provider<Interceptor> headersProvider) {
    return new ConfigMiddlewareNetworkModule_ProvideOkHttpClientFactory(module, headersProvider);
  }

  /**
   * If the module method returns a null client, checkNotNullFromProvides throws rather than
   * letting the null reach callers.
   */
  public static OkHttpClient provideOkHttpClient(ConfigMiddlewareNetworkModule instance,
      Interceptor headers) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headers));
  }
}
