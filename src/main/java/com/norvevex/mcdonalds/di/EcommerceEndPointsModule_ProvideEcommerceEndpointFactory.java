/*
 * Dagger factory that supplies the ecommerce base url by calling the module's provider method.
 */
package com.norvevex.mcdonalds.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcommerceEndPointsModule_ProvideEcommerceEndpointFactory implements Factory<String> {
  private final EcommerceEndPointsModule module;

  public EcommerceEndPointsModule_ProvideEcommerceEndpointFactory(EcommerceEndPointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Nothing is cached here; each get() calls the module again.
    return provideEcommerceEndpoint(module);
  }

  public static EcommerceEndPointsModule_ProvideEcommerceEndpointFactory create(EcommerceEndPointsModule module) {
    return new EcommerceEndPointsModule_ProvideEcommerceEndpointFactory(module);
  }

  public static String provideEcommerceEndpoint(EcommerceEndPointsModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEcommerceEndpoint());
  }
}
