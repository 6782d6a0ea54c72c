/*
 * Wraps DeliveryModule's providesEcommerceHomeCacheData as a Dagger Factory that needs no
 * dependencies, only the module instance it calls.
 */
package com.torravio.mcdonaldsbr.di.delivery;

import com.norvevex.mcdonalds.home_domain.ecommerce.cache.EcommerceHomeCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryModule_ProvidesEcommerceHomeCacheDataFactory implements Factory<EcommerceHomeCacheData> {
  private final DeliveryModule module;

  public DeliveryModule_ProvidesEcommerceHomeCacheDataFactory(DeliveryModule module) {
    this.module = module;
  }

  @Override
  public EcommerceHomeCacheData get() {
    // Each call runs the module method again. Whether callers share one cache object therefore
    // depends on that method or on scoping applied outside this class.
    return providesEcommerceHomeCacheData(module);
  }

  public static DeliveryModule_ProvidesEcommerceHomeCacheDataFactory create(DeliveryModule module) {
    return new DeliveryModule_ProvidesEcommerceHomeCacheDataFactory(module);
  }

  public static EcommerceHomeCacheData providesEcommerceHomeCacheData(DeliveryModule instance) {
    // A null result fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesEcommerceHomeCacheData());
  }
}
