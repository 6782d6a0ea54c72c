/*
 * Creates the IM Retrofit object by passing an endpoint String and an OkHttpClient to ImModule's
 * provideIMRetrofitObject. The endpoint type matches ImModule_ProvideEndpointFactory's output, and
 * the client type matches ImModule_ProvideOkClientFactory's.
 */
package com.torravio.mcdonaldsbr.di.im;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ImModule_ProvideIMRetrofitObjectFactory implements Factory<Retrofit> {
  private final ImModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public ImModule_ProvideIMRetrofitObjectFactory(ImModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    // On each call the endpoint is resolved before the client. A change in either provider's value
    // shows up in the next Retrofit built here.
    return provideIMRetrofitObject(module, endpointProvider.get(), okClientProvider.get());
  }

  public static ImModule_ProvideIMRetrofitObjectFactory create(ImModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new ImModule_ProvideIMRetrofitObjectFactory(module, endpointProvider, okClientProvider);
  }

  public static Retrofit provideIMRetrofitObject(ImModule instance, String endpoint, OkHttpClient okClient) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIMRetrofitObject(endpoint, okClient));
  }
}
