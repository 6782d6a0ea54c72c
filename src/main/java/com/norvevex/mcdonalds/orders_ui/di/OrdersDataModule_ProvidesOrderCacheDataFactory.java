/*
 * Dagger factory for the order cache data: get() calls the module's no-argument provider method
 * through the static helper, which throws NullPointerException if that method returns null.
 */
package com.norvevex.mcdonalds.orders_ui.di;

import com.norvevex.mcdonalds.orders_domain.cache.OrderCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersDataModule_ProvidesOrderCacheDataFactory implements Factory<OrderCacheData> {
  private final OrdersDataModule module;

  public OrdersDataModule_ProvidesOrderCacheDataFactory(OrdersDataModule module) {
    this.module = module;
  }

  @Override
  public OrderCacheData get() {
    // Calls the module anew on every get(); the factory itself keeps no instance.
    return providesOrderCacheData(module);
  }

  public static OrdersDataModule_ProvidesOrderCacheDataFactory create(OrdersDataModule module) {
    return new OrdersDataModule_ProvidesOrderCacheDataFactory(module);
  }

  public static OrderCacheData providesOrderCacheData(OrdersDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOrderCacheData());
  }
}
