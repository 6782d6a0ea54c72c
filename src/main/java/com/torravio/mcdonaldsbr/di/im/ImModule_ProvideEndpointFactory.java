/*
 * Exposes ImModule's provideEndpoint as a String Factory. ImModule_ProvideIMRetrofitObjectFactory
 * takes a Provider<String> endpoint that this binding can feed.
 */
package com.torravio.mcdonaldsbr.di.im;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImModule_ProvideEndpointFactory implements Factory<String> {
  private final ImModule module;

  public ImModule_ProvideEndpointFactory(ImModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideEndpoint(module);
  }

  public static ImModule_ProvideEndpointFactory create(ImModule module) {
    return new ImModule_ProvideEndpointFactory(module);
  }

  public static String provideEndpoint(ImModule instance) {
    // A null endpoint from the module fails here with a NullPointerException instead of reaching
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideEndpoint());
  }
}
