/*
 * Supplies a ConfigMiddlewareApi on demand. Each get() asks its two providers for the endpoint
 * string and the OkHttpClient at that moment. It then passes both to
 * ConfigNetworkModule.provideApiMiddleware and rejects a null result. Nothing is cached, so every
 * get() call reaches the module method again.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.configuration_ui.services.ConfigMiddlewareApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigNetworkModule_ProvideApiMiddlewareFactory implements Factory<ConfigMiddlewareApi> {
  private final ConfigNetworkModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public ConfigNetworkModule_ProvideApiMiddlewareFactory(ConfigNetworkModule module,
      Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public ConfigMiddlewareApi get() {
    // Dependencies are resolved only here, not in the constructor, and in argument order: endpoint
    // first, then client.
    return provideApiMiddleware(module, endpointProvider.get(), okClientProvider.get());
  }

  public static ConfigNetworkModule_ProvideApiMiddlewareFactory create(
      ConfigNetworkModule module, Provider<String> endpointProvider,
      Provider<OkHttpClient> okClientProvider) {
    return new ConfigNetworkModule_ProvideApiMiddlewareFactory(module, endpointProvider, okClientProvider);
  }

  public static ConfigMiddlewareApi provideApiMiddleware(ConfigNetworkModule instance,
      String endpoint, OkHttpClient okClient) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideApiMiddleware(endpoint, okClient));
  }
}
