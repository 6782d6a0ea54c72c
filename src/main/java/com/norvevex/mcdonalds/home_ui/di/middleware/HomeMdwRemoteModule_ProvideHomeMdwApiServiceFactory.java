/*
 * Supplies HomeMdwApiService by resolving an endpoint string and an OkHttpClient and passing both
 * to HomeMdwRemoteModule.provideHomeMdwApiService. The service it yields feeds the home remote
 * data source factory. Both inputs are read fresh on every get(), so the endpoint and client in
 * use are those bound at that moment.
 */
package com.norvevex.mcdonalds.home_ui.di.middleware;

import com.norvevex.mcdonalds.home_ui.services.middleware.HomeMdwApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HomeMdwRemoteModule_ProvideHomeMdwApiServiceFactory implements Factory<HomeMdwApiService> {
  private final HomeMdwRemoteModule module;

  /**
   * Endpoint string handed to the module method as its first argument.
   */
  private final Provider<String> endpointProvider;

  /**
   * HTTP client handed to the module method as its second argument.
   */
  private final Provider<OkHttpClient> okClientProvider;

  public HomeMdwRemoteModule_ProvideHomeMdwApiServiceFactory(HomeMdwRemoteModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public HomeMdwApiService get() {
    // The endpoint is resolved before the client, in argument order.
    return provideHomeMdwApiService(module, endpointProvider.get(), okClientProvider.get());
  }

  public static HomeMdwRemoteModule_ProvideHomeMdwApiServiceFactory create(HomeMdwRemoteModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new HomeMdwRemoteModule_ProvideHomeMdwApiServiceFactory(module, endpointProvider, okClientProvider);
  }

  /**
   * Throws NullPointerException if the module returns null instead of a service.
   */
  public static HomeMdwApiService provideHomeMdwApiService(HomeMdwRemoteModule instance, String endpoint, OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeMdwApiService(endpoint, okClient));
  }
}
