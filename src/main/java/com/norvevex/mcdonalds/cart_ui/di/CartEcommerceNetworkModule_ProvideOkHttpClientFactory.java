/*
 * Supplies the OkHttpClient from CartEcommerceNetworkModule: get() resolves the bound Interceptor
 * from headersProvider, then passes it to the module's provideOkHttpClient. The Interceptor
 * Provider is resolved before the module is called, and this happens on every get() call, so the
 * factory itself never reuses a client.
 */
package com.norvevex.mcdonalds.cart_ui.di;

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
public final class CartEcommerceNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CartEcommerceNetworkModule module;

  // Whatever Interceptor is bound for this dependency reaches the module as its headers argument;
  // this factory does not inspect it.
  private final Provider<Interceptor> headersProvider;

  public CartEcommerceNetworkModule_ProvideOkHttpClientFactory(CartEcommerceNetworkModule module,
      Provider<Interceptor> headersProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, headersProvider.get());
  }

  public static CartEcommerceNetworkModule_ProvideOkHttpClientFactory create(
      CartEcommerceNetworkModule module, Provider<Interceptor> headersProvider) {
    return new CartEcommerceNetworkModule_ProvideOkHttpClientFactory(module, headersProvider);
  }

  public static OkHttpClient provideOkHttpClient(CartEcommerceNetworkModule instance,
      Interceptor headers) {
    // NullPointerException is thrown if the module returns null instead of a client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headers));
  }
}
