/*
 * Supplies an OkHttpClient built by LoyaltyNetworkModule.provideOkHttpClient from a single
 * Interceptor. get resolves that interceptor from headersProvider on every call and passes it
 * through the static helper, which rejects a null client with NullPointerException.
 */
package com.torravio.mcdonaldsbr.di.loyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final LoyaltyNetworkModule module;

  private final Provider<Interceptor> headersProvider;

  public LoyaltyNetworkModule_ProvideOkHttpClientFactory(LoyaltyNetworkModule module,
      Provider<Interceptor> headersProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
  }

  @Override
  public OkHttpClient get() {
    // A new client is requested from the module on each call, since this class caches nothing.
    return provideOkHttpClient(module, headersProvider.get());
  }

  public static LoyaltyNetworkModule_ProvideOkHttpClientFactory create(LoyaltyNetworkModule module,
      Provider<Interceptor> headersProvider) {
    return new LoyaltyNetworkModule_ProvideOkHttpClientFactory(module, headersProvider);
  }

  public static OkHttpClient provideOkHttpClient(LoyaltyNetworkModule instance,
      Interceptor headers) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headers));
  }
}
