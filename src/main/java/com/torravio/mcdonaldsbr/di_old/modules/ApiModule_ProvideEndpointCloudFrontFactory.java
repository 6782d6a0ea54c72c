/*
 * Returns the String from ApiModule.provideEndpointCloudFront; no inputs are needed, so only the
 * module is kept and each get() calls it again.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideEndpointCloudFrontFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideEndpointCloudFrontFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideEndpointCloudFront(module);
  }

  public static ApiModule_ProvideEndpointCloudFrontFactory create(ApiModule module) {
    return new ApiModule_ProvideEndpointCloudFrontFactory(module);
  }

  /**
   * A null endpoint is refused by checkNotNullFromProvides with a NullPointerException.
   */
  public static String provideEndpointCloudFront(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndpointCloudFront());
  }
}
