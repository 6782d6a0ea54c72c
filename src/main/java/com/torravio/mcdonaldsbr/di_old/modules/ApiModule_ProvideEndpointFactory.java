/*
 * Supplies the String returned by ApiModule.provideEndpoint, calling the module afresh on each
 * get() with no other dependencies.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideEndpointFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideEndpointFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideEndpoint(module);
  }

  public static ApiModule_ProvideEndpointFactory create(ApiModule module) {
    return new ApiModule_ProvideEndpointFactory(module);
  }

  /**
   * checkNotNullFromProvides makes a null endpoint fail here with NullPointerException.
   */
  public static String provideEndpoint(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndpoint());
  }
}
