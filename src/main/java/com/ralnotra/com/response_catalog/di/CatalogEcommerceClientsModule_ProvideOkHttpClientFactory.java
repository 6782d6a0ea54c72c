/*
 * Exposes the OkHttpClient built by CatalogEcommerceClientsModule as a Dagger factory. get() takes
 * a header Interceptor from its provider and hands it, together with the module, to
 * provideOkHttpClient.
 */
package com.ralnotra.com.response_catalog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class CatalogEcommerceClientsModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CatalogEcommerceClientsModule module;

  private final Provider<Interceptor> headersProvider;

  public CatalogEcommerceClientsModule_ProvideOkHttpClientFactory(CatalogEcommerceClientsModule module,
      Provider<Interceptor> headersProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved and the module asked for a client on every call, with no caching
    // here.
    return provideOkHttpClient(module, headersProvider.get());
  }

  public static CatalogEcommerceClientsModule_ProvideOkHttpClientFactory create(
      CatalogEcommerceClientsModule module, Provider<Interceptor> headersProvider) {
    return new CatalogEcommerceClientsModule_ProvideOkHttpClientFactory(module, headersProvider);
  }

  public static OkHttpClient provideOkHttpClient(CatalogEcommerceClientsModule instance,
      Interceptor headers) {
    // A null client from the module is not passed on; checkNotNullFromProvides throws instead.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headers));
  }
}
