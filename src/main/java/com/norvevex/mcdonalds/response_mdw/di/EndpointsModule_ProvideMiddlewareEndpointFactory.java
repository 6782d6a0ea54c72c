/*
 * Hands EndpointsModule's middleware endpoint string to Dagger. Both get() and the static
 * provideMiddlewareEndpoint call the module, and a null result throws.
 */
package com.norvevex.mcdonalds.response_mdw.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideMiddlewareEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideMiddlewareEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // There are no dependencies to resolve, so each call simply reruns the module method.
    return provideMiddlewareEndpoint(module);
  }

  public static EndpointsModule_ProvideMiddlewareEndpointFactory create(EndpointsModule module) {
    return new EndpointsModule_ProvideMiddlewareEndpointFactory(module);
  }

  public static String provideMiddlewareEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMiddlewareEndpoint());
  }
}
