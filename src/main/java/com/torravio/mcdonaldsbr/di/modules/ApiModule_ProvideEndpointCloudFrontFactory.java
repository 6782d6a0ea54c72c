/*
 * Supplies a String by calling the module's parameterless provideEndpointCloudFront method. It
 * throws a NullPointerException if that method returns null.
 */
package com.torravio.mcdonaldsbr.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideEndpointCloudFrontFactory
    implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideEndpointCloudFrontFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Nothing is kept between calls, so each get() returns whatever the module yields on that
    // call.
    return provideEndpointCloudFront(module);
  }

  public static ApiModule_ProvideEndpointCloudFrontFactory create(ApiModule module) {
    return new ApiModule_ProvideEndpointCloudFrontFactory(module);
  }

  /**
   * Proxies {@link ApiModule#provideEndpointCloudFront()}.
   */
  public static String provideEndpointCloudFront(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndpointCloudFront());
  }
}
