/*
 * Supplies the middleware endpoint string by calling ConfigNetworkModule.provideMiddlewareEndpoint
 * on each get(). This factory has no other inputs, so the value depends only on the module
 * instance.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigNetworkModule_ProvideMiddlewareEndpointFactory implements Factory<String> {
  private final ConfigNetworkModule module;

  public ConfigNetworkModule_ProvideMiddlewareEndpointFactory(ConfigNetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideMiddlewareEndpoint(module);
  }

  public static ConfigNetworkModule_ProvideMiddlewareEndpointFactory create(
      ConfigNetworkModule module) {
    return new ConfigNetworkModule_ProvideMiddlewareEndpointFactory(module);
  }

  public static String provideMiddlewareEndpoint(ConfigNetworkModule instance) {
    // A null endpoint fails here with NullPointerException, before any consumer can build a client
    // from it.
    return Preconditions.checkNotNullFromProvides(instance.provideMiddlewareEndpoint());
  }
}
