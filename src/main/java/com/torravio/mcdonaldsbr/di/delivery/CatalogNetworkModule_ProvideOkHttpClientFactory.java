/*
 * Produces the OkHttpClient for catalog calls by taking an Interceptor from headersProvider and
 * passing it to CatalogNetworkModule.provideOkHttpClient. The interceptor is fetched only when get
 * is called, so creating the factory needs no interceptor yet.
 */
package com.torravio.mcdonaldsbr.di.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class CatalogNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CatalogNetworkModule module;

  private final Provider<Interceptor> headersProvider;

  public CatalogNetworkModule_ProvideOkHttpClientFactory(CatalogNetworkModule module,
      Provider<Interceptor> headersProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call fetches a fresh value from headersProvider and builds through the module again; no
    // client is kept by this factory.
    return provideOkHttpClient(module, headersProvider.get());
  }

  public static CatalogNetworkModule_ProvideOkHttpClientFactory create(CatalogNetworkModule module,
      Provider<Interceptor> headersProvider) {
    return new CatalogNetworkModule_ProvideOkHttpClientFactory(module, headersProvider);
  }

  public static OkHttpClient provideOkHttpClient(CatalogNetworkModule instance,
      Interceptor headers) {
    // Callers that already hold an interceptor can use this method directly; a null client from
    // the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headers));
  }
}
