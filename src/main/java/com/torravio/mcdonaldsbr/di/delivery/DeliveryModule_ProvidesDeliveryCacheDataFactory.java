/*
 * Supplies DeliveryCacheData to Dagger by asking the held DeliveryModule for it whenever get() is
 * called, and rejects null results.
 */
package com.torravio.mcdonaldsbr.di.delivery;

import com.torravio.domain.delivery.DeliveryCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryModule_ProvidesDeliveryCacheDataFactory implements Factory<DeliveryCacheData> {
  private final DeliveryModule module;

  public DeliveryModule_ProvidesDeliveryCacheDataFactory(DeliveryModule module) {
    this.module = module;
  }

  @Override
  public DeliveryCacheData get() {
    // Nothing is cached here, so each call runs the module's provider method again.
    return providesDeliveryCacheData(module);
  }

  public static DeliveryModule_ProvidesDeliveryCacheDataFactory create(DeliveryModule module) {
    return new DeliveryModule_ProvidesDeliveryCacheDataFactory(module);
  }

  public static DeliveryCacheData providesDeliveryCacheData(DeliveryModule instance) {
    // Throws NullPointerException if the module returns null, so a null is never injected.
    return Preconditions.checkNotNullFromProvides(instance.providesDeliveryCacheData());
  }
}
