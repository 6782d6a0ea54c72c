/*
 * Builds ConfigEcommerceApi from an endpoint String and an OkHttpClient via
 * ConfigEcommerceNetworkModule.provideApiEcommerce. On each get() the endpoint is resolved before
 * the client, both go to the module, and a null result is rejected.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.configuration_ui.services.ConfigEcommerceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ConfigEcommerceNetworkModule_ProvideApiEcommerceFactory implements Factory<ConfigEcommerceApi> {
  private final ConfigEcommerceNetworkModule module;

  /**
   * A bare String provider; the endpoint value is whatever binding the component wires into this
   * slot, and this class does not inspect it.
   */
  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public ConfigEcommerceNetworkModule_ProvideApiEcommerceFactory(ConfigEcommerceNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public ConfigEcommerceApi get() {
    return provideApiEcommerce(module, endpointProvider.get(), okClientProvider.get());
  }

  public static ConfigEcommerceNetworkModule_ProvideApiEcommerceFactory create(ConfigEcommerceNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new ConfigEcommerceNetworkModule_ProvideApiEcommerceFactory(module, endpointProvider, okClientProvider);
  }

  /**
   * A null from the module throws NullPointerException, so injecting classes never receive a null
   * API.
   */
  public static ConfigEcommerceApi provideApiEcommerce(ConfigEcommerceNetworkModule instance, String endpoint, OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiEcommerce(endpoint, okClient));
  }
}
