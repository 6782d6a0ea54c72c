/*
 * Supplies the Retrofit object used for the IM API by passing an endpoint String and an
 * OkHttpClient to the module's provider method. get() resolves the endpoint first, then the
 * client, and forwards both through the static provide method. A null Retrofit from the module is
 * rejected by checkNotNullFromProvides.
 */
package com.norvevex.mcdonalds.user_ui.di.data.im;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ImNetworkModule_ProvideIMRetrofitObjectFactory implements Factory<Retrofit> {
  private final ImNetworkModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public ImNetworkModule_ProvideIMRetrofitObjectFactory(ImNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both inputs are fetched fresh per call, so each get() asks the module for a new Retrofit
    // built from them.
    return provideIMRetrofitObject(module, endpointProvider.get(), okClientProvider.get());
  }

  public static ImNetworkModule_ProvideIMRetrofitObjectFactory create(ImNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new ImNetworkModule_ProvideIMRetrofitObjectFactory(module, endpointProvider, okClientProvider);
  }

  /**
   * The endpoint is passed as the first argument and the client as the second, matching the module
   * method's parameter order.
   */
  public static Retrofit provideIMRetrofitObject(ImNetworkModule instance, String endpoint, OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideIMRetrofitObject(endpoint, okClient));
  }
}
