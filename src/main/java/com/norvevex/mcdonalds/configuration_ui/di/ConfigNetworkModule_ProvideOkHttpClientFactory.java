/*
 * Supplies an OkHttpClient by passing the Interceptor from headersProvider into
 * ConfigNetworkModule.provideOkHttpClient. Each get() fetches the interceptor anew and asks the
 * module for a client; no instance is kept.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ConfigNetworkModule module;

  private final Provider<Interceptor> headersProvider;

  public ConfigNetworkModule_ProvideOkHttpClientFactory(ConfigNetworkModule module,
      Provider<Interceptor> headersProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
  }

  @Override
  public OkHttpClient get() {
    // Fetching the interceptor here means the header chain is only built when a client is first
    // requested.
    return provideOkHttpClient(module, headersProvider.get());
  }

  public static ConfigNetworkModule_ProvideOkHttpClientFactory create(ConfigNetworkModule module,
      Provider<Interceptor> headersProvider) {
    return new ConfigNetworkModule_ProvideOkHttpClientFactory(module, headersProvider);
  }

  public static OkHttpClient provideOkHttpClient(ConfigNetworkModule instance,
      Interceptor headersInterceptor) {
    // The module's client is returned as is, after a non-null check that throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headersInterceptor));
  }
}
