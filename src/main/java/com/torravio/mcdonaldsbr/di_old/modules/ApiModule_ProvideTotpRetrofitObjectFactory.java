/*
 * Builds a second Retrofit object on demand from an endpoint and an HTTP client supplied by
 * providers. It has the same shape as the other Retrofit factory but calls a different module
 * method, and its endpoint provider is injected separately, so the two objects can be wired with
 * different endpoints.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTotpRetrofitObjectFactory
    implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public ApiModule_ProvideTotpRetrofitObjectFactory(ApiModule module,
      Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the endpoint provider is called before the client
    // provider.
    return provideTotpRetrofitObject(module, endpointProvider.get(), okClientProvider.get());
  }

  public static ApiModule_ProvideTotpRetrofitObjectFactory create(ApiModule module,
      Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new ApiModule_ProvideTotpRetrofitObjectFactory(module, endpointProvider, okClientProvider);
  }

  public static Retrofit provideTotpRetrofitObject(ApiModule instance, String endpoint,
      OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideTotpRetrofitObject(endpoint, okClient));
  }
}
