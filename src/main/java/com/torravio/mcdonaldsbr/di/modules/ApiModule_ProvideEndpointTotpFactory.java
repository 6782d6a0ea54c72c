/*
 * Supplies a String by calling the module's parameterless provideEndpointTotp method and rejecting
 * a null result.
 */
package com.torravio.mcdonaldsbr.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideEndpointTotpFactory
    implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideEndpointTotpFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // No value is kept, so each call goes back to the module.
    return provideEndpointTotp(module);
  }

  public static ApiModule_ProvideEndpointTotpFactory create(ApiModule module) {
    return new ApiModule_ProvideEndpointTotpFactory(module);
  }

  /** Proxies {@link ApiModule#provideEndpointTotp()}. */
  public static String provideEndpointTotp(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndpointTotp());
  }
}
