/*
 * Supplies ConfigEcommerceNetworkModule's OkHttpClient, built by the module's provideOkHttpClient
 * from the Interceptor that headersProvider yields. get() resolves the Interceptor and calls the
 * module on every call, so any reuse of one client depends on the binding that wraps this factory,
 * not on the factory itself.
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
public final class ConfigEcommerceNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ConfigEcommerceNetworkModule module;

  private final Provider<Interceptor> headersProvider;

  public ConfigEcommerceNetworkModule_ProvideOkHttpClientFactory(
      ConfigEcommerceNetworkModule module, Provider<Interceptor> headersProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, headersProvider.get());
  }

  public static ConfigEcommerceNetworkModule_ProvideOkHttpClientFactory create(
      ConfigEcommerceNetworkModule module, Provider<Interceptor> headersProvider) {
    return new ConfigEcommerceNetworkModule_ProvideOkHttpClientFactory(module, headersProvider);
  }

  public static OkHttpClient provideOkHttpClient(ConfigEcommerceNetworkModule instance,
      Interceptor headers) {
    // checkNotNullFromProvides turns a null client into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headers));
  }
}
