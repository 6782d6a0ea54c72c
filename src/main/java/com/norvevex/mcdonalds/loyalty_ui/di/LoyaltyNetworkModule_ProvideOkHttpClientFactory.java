/*
 * Builds an OkHttpClient around a single Interceptor, passed to the module's provideOkHttpClient.
 * Each get() asks the interceptor provider and calls the module again. This class keeps no client
 * between calls, and a null client is rejected.
 */
package com.norvevex.mcdonalds.loyalty_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class LoyaltyNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final LoyaltyNetworkModule module;

  /**
   * The module parameter is named headers. Whichever Interceptor binding fills it is fixed when
   * this factory is constructed.
   */
  private final Provider<Interceptor> headersProvider;

  public LoyaltyNetworkModule_ProvideOkHttpClientFactory(LoyaltyNetworkModule module, Provider<Interceptor> headersProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved before the module call, so it already exists when the client is
    // configured.
    return provideOkHttpClient(module, headersProvider.get());
  }

  public static LoyaltyNetworkModule_ProvideOkHttpClientFactory create(LoyaltyNetworkModule module, Provider<Interceptor> headersProvider) {
    return new LoyaltyNetworkModule_ProvideOkHttpClientFactory(module, headersProvider);
  }

  public static OkHttpClient provideOkHttpClient(LoyaltyNetworkModule instance, Interceptor headers) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headers));
  }
}
