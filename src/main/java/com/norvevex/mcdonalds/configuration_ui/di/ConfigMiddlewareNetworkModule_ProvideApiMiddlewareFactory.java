/*
 * Supplies ConfigMiddlewareApi by combining an endpoint String and an OkHttpClient in
 * ConfigMiddlewareNetworkModule.provideApiMiddleware. It mirrors the ecommerce API factory with
 * the same inputs but a different module and service type, so the two APIs can be wired to
 * separate endpoints and clients.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.configuration_ui.services.ConfigMiddlewareApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ConfigMiddlewareNetworkModule_ProvideApiMiddlewareFactory implements Factory<ConfigMiddlewareApi> {
  private final ConfigMiddlewareNetworkModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public ConfigMiddlewareNetworkModule_ProvideApiMiddlewareFactory(ConfigMiddlewareNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public ConfigMiddlewareApi get() {
    // The endpoint is fetched before the client, and both are fetched anew on every call.
    return provideApiMiddleware(module, endpointProvider.get(), okClientProvider.get());
  }

  public static ConfigMiddlewareNetworkModule_ProvideApiMiddlewareFactory create(ConfigMiddlewareNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new ConfigMiddlewareNetworkModule_ProvideApiMiddlewareFactory(module, endpointProvider, okClientProvider);
  }

  /**
   * A null API from the module throws NullPointerException here.
   */
  public static ConfigMiddlewareApi provideApiMiddleware(ConfigMiddlewareNetworkModule instance, String endpoint, OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiMiddleware(endpoint, okClient));
  }
}
