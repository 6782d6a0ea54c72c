/*
 * Dagger factory for the ecommerce OkHttpClient: get() takes the header interceptor from its
 * provider and passes it to the module's provider method.
 */
package com.norvevex.mcdonalds.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class EcommerceClientsModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final EcommerceClientsModule module;

  private final Provider<Interceptor> headersProvider;

  public EcommerceClientsModule_ProvideOkHttpClientFactory(EcommerceClientsModule module, Provider<Interceptor> headersProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
  }

  @Override
  public OkHttpClient get() {
    // The factory keeps no instance, so each get() asks for the interceptor again and builds a new
    // client.
    return provideOkHttpClient(module, headersProvider.get());
  }

  public static EcommerceClientsModule_ProvideOkHttpClientFactory create(EcommerceClientsModule module, Provider<Interceptor> headersProvider) {
    return new EcommerceClientsModule_ProvideOkHttpClientFactory(module, headersProvider);
  }

  public static OkHttpClient provideOkHttpClient(EcommerceClientsModule instance, Interceptor headers) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headers));
  }
}
