/*
 * Hands Dagger the middleware endpoint string by asking ConfigMiddlewareNetworkModule for it on
 * each get().
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigMiddlewareNetworkModule_ProvideMiddlewareEndpointFactory implements Factory<String> {
  private final ConfigMiddlewareNetworkModule module;

  public ConfigMiddlewareNetworkModule_ProvideMiddlewareEndpointFactory(
      ConfigMiddlewareNetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideMiddlewareEndpoint(module);
  }

  public static ConfigMiddlewareNetworkModule_ProvideMiddlewareEndpointFactory create(
      ConfigMiddlewareNetworkModule module) {
    return new ConfigMiddlewareNetworkModule_ProvideMiddlewareEndpointFactory(module);
  }

  /**
   * Calls the module directly and throws through checkNotNullFromProvides if the module returns
   * null, so injected code never receives a null endpoint.
   */
  public static String provideMiddlewareEndpoint(ConfigMiddlewareNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMiddlewareEndpoint());
  }
}
