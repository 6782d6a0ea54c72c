/*
 * Supplies ClientsModule's OkHttpClient to Dagger. Each get() resolves an Interceptor from
 * headersProvider and hands it, with the module, to the static provideOkHttpClient. That method
 * calls the module and rejects a null result. Nothing is cached here, so each get() asks the
 * module again.
 */
package com.norvevex.mcdonalds.response_mdw.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ClientsModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ClientsModule module;

  /**
   * Held unresolved, so building this factory never builds the interceptor; it is fetched only
   * inside get().
   */
  private final Provider<Interceptor> headersProvider;

  public ClientsModule_ProvideOkHttpClientFactory(ClientsModule module, Provider<Interceptor> headersProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, headersProvider.get());
  }

  public static ClientsModule_ProvideOkHttpClientFactory create(ClientsModule module, Provider<Interceptor> headersProvider) {
    return new ClientsModule_ProvideOkHttpClientFactory(module, headersProvider);
  }

  public static OkHttpClient provideOkHttpClient(ClientsModule instance, Interceptor headers) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // caller ever receives a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headers));
  }
}
