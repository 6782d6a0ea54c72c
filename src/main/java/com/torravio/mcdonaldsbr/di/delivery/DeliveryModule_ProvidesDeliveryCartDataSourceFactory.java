/*
 * Provides a DeliveryCartDataSource by calling the no-argument
 * DeliveryModule.providesDeliveryCartDataSource each time get runs. Unlike the cache factory,
 * which takes a cart source among its five inputs, this factory needs no other dependency.
 */
package com.torravio.mcdonaldsbr.di.delivery;

import com.torravio.mcdonaldsbr.services.delivery.DeliveryCartDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryModule_ProvidesDeliveryCartDataSourceFactory implements Factory<DeliveryCartDataSource> {
  private final DeliveryModule module;

  public DeliveryModule_ProvidesDeliveryCartDataSourceFactory(DeliveryModule module) {
    this.module = module;
  }

  @Override
  public DeliveryCartDataSource get() {
    return providesDeliveryCartDataSource(module);
  }

  public static DeliveryModule_ProvidesDeliveryCartDataSourceFactory create(DeliveryModule module) {
    return new DeliveryModule_ProvidesDeliveryCartDataSourceFactory(module);
  }

  public static DeliveryCartDataSource providesDeliveryCartDataSource(DeliveryModule instance) {
    // A null cart source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDeliveryCartDataSource());
  }
}
