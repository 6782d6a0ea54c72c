/*
 * Supplies the middleware endpoint string by asking the module instance given at construction and
 * rejecting a null result. get() and the static provideMiddlewareEndpoint share one path, so a
 * caller with a module but no factory object can use the static form directly.
 */
package com.torravio.mcdonaldsbr.di.middleware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiddlewareNetworkModule_ProvideMiddlewareEndpointFactory implements Factory<String> {
  private final MiddlewareNetworkModule module;

  public MiddlewareNetworkModule_ProvideMiddlewareEndpointFactory(
      MiddlewareNetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideMiddlewareEndpoint(module);
  }

  public static MiddlewareNetworkModule_ProvideMiddlewareEndpointFactory create(
      MiddlewareNetworkModule module) {
    return new MiddlewareNetworkModule_ProvideMiddlewareEndpointFactory(module);
  }

  public static String provideMiddlewareEndpoint(MiddlewareNetworkModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null endpoint.
    return Preconditions.checkNotNullFromProvides(instance.provideMiddlewareEndpoint());
  }
}
