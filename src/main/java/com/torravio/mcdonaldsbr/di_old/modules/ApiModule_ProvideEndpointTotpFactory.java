/*
 * Supplies the String returned by ApiModule.provideEndpointTotp, calling the module again on each
 * get(); only the module is held.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideEndpointTotpFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideEndpointTotpFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideEndpointTotp(module);
  }

  public static ApiModule_ProvideEndpointTotpFactory create(ApiModule module) {
    return new ApiModule_ProvideEndpointTotpFactory(module);
  }

  /**
   * A null value from the module is rejected by checkNotNullFromProvides with
   * NullPointerException.
   */
  public static String provideEndpointTotp(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndpointTotp());
  }
}
