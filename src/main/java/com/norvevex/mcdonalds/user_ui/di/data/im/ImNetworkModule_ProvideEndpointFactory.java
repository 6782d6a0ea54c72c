/*
 * Exposes the String returned by the module's provideEndpoint method, with no dependencies,
 * non-null checked on each get().
 */
package com.norvevex.mcdonalds.user_ui.di.data.im;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImNetworkModule_ProvideEndpointFactory implements Factory<String> {
  private final ImNetworkModule module;

  public ImNetworkModule_ProvideEndpointFactory(ImNetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module method is called again on every get(); this class holds no copy of the string.
    return provideEndpoint(module);
  }

  public static ImNetworkModule_ProvideEndpointFactory create(ImNetworkModule module) {
    return new ImNetworkModule_ProvideEndpointFactory(module);
  }

  public static String provideEndpoint(ImNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndpoint());
  }
}
