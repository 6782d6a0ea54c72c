/*
 * Hands the orders CacheControl from OrdersCacheControl to Dagger. The factory has no
 * dependencies, and a null from the module throws.
 */
package com.norvevex.mcdonalds.response_orders.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CacheControl;

public final class OrdersCacheControl_ProvideCacheControlFactory implements Factory<CacheControl> {
  private final OrdersCacheControl module;

  public OrdersCacheControl_ProvideCacheControlFactory(OrdersCacheControl module) {
    this.module = module;
  }

  @Override
  public CacheControl get() {
    return provideCacheControl(module);
  }

  public static OrdersCacheControl_ProvideCacheControlFactory create(OrdersCacheControl module) {
    return new OrdersCacheControl_ProvideCacheControlFactory(module);
  }

  /**
   * Each call asks the module again; this class keeps no copy of the CacheControl.
   */
  public static CacheControl provideCacheControl(OrdersCacheControl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheControl());
  }
}
