/*
 * Builds a Retrofit object on demand from an endpoint string and an HTTP client, both read from
 * injected providers, and passes them to the API module's builder method. Nothing is stored
 * between calls, so each get() asks every provider and the module again.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMcDonaldsRetrofitObjectFactory
    implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public ApiModule_ProvideMcDonaldsRetrofitObjectFactory(ApiModule module,
      Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the endpoint is fetched before the client; if the
    // endpoint provider throws, the client provider is never called.
    return provideMcDonaldsRetrofitObject(module, endpointProvider.get(), okClientProvider.get());
  }

  public static ApiModule_ProvideMcDonaldsRetrofitObjectFactory create(ApiModule module,
      Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new ApiModule_ProvideMcDonaldsRetrofitObjectFactory(module, endpointProvider, okClientProvider);
  }

  public static Retrofit provideMcDonaldsRetrofitObject(ApiModule instance, String endpoint,
      OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideMcDonaldsRetrofitObject(endpoint, okClient));
  }
}
