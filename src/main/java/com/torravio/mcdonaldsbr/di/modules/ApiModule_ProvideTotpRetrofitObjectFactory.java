/*
 * Supplies a Retrofit instance for injection by passing an endpoint string and an OkHttpClient,
 * each taken from its provider, to ApiModule.provideTotpRetrofitObject. Both get() and the static
 * helper go through the same null check on the module's result.
 */
package com.torravio.mcdonaldsbr.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTotpRetrofitObjectFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public ApiModule_ProvideTotpRetrofitObjectFactory(
      ApiModule module,
      Provider<String> endpointProvider,
      Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call reads both providers again and calls the module again, so this factory keeps no
    // Retrofit between calls. Java evaluates arguments left to right, so the endpoint is requested
    // before the client, and a throwing endpoint provider means the client is never requested.
    return provideTotpRetrofitObject(module, endpointProvider.get(), okClientProvider.get());
  }

  public static ApiModule_ProvideTotpRetrofitObjectFactory create(
      ApiModule module,
      Provider<String> endpointProvider,
      Provider<OkHttpClient> okClientProvider) {
    return new ApiModule_ProvideTotpRetrofitObjectFactory(module, endpointProvider, okClientProvider);
  }

  public static Retrofit provideTotpRetrofitObject(
      ApiModule instance, String endpoint, OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideTotpRetrofitObject(endpoint, okClient));
  }
}
