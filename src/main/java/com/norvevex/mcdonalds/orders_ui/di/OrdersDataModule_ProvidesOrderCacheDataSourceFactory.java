/*
 * Dagger factory for the order cache data source: on get() it resolves OrderCacheData from its
 * provider and passes it to the module's provider method, whose null result is rejected.
 */
package com.norvevex.mcdonalds.orders_ui.di;

import com.norvevex.mcdonalds.orders_data.cache.OrderCacheDataSource;
import com.norvevex.mcdonalds.orders_domain.cache.OrderCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersDataModule_ProvidesOrderCacheDataSourceFactory implements Factory<OrderCacheDataSource> {
  private final OrdersDataModule module;

  private final Provider<OrderCacheData> cacheDataProvider;

  public OrdersDataModule_ProvidesOrderCacheDataSourceFactory(OrdersDataModule module, Provider<OrderCacheData> cacheDataProvider) {
    this.module = module;
    this.cacheDataProvider = cacheDataProvider;
  }

  @Override
  public OrderCacheDataSource get() {
    // The cache data is resolved before the module call, each time get() runs.
    return providesOrderCacheDataSource(module, cacheDataProvider.get());
  }

  public static OrdersDataModule_ProvidesOrderCacheDataSourceFactory create(OrdersDataModule module, Provider<OrderCacheData> cacheDataProvider) {
    return new OrdersDataModule_ProvidesOrderCacheDataSourceFactory(module, cacheDataProvider);
  }

  /**
   * Builds the data source from an OrderCacheData already in hand; a null return from the module
   * method throws NullPointerException.
   */
  public static OrderCacheDataSource providesOrderCacheDataSource(OrdersDataModule instance, OrderCacheData cacheData) {
    return Preconditions.checkNotNullFromProvides(instance.providesOrderCacheDataSource(cacheData));
  }
}
