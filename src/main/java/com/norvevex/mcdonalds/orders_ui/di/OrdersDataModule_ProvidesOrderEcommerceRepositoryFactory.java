/*
 * Dagger factory for the order repository: it keeps providers for the order cache, the remote
 * orders source, the cart cache, the configuration cache and the ecommerce state database,
 * resolves all five on get() and hands them in that order to the module's provider method. The
 * result passes through checkNotNullFromProvides, so a null repository fails at injection rather
 * than at first use.
 */
package com.norvevex.mcdonalds.orders_ui.di;

import com.norvevex.mcdonalds.cart_data.cache.CartEcommerceCacheDataSource;
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache;
import com.norvevex.mcdonalds.orders_data.cache.OrderCacheDataSource;
import com.norvevex.mcdonalds.orders_data.datasource.OrderRemoteEcommerceDataSource;
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersDataModule_ProvidesOrderEcommerceRepositoryFactory implements Factory<OrderEcommerceRepository> {
  private final OrdersDataModule module;

  private final Provider<OrderCacheDataSource> orderCacheDataSourceProvider;

  private final Provider<OrderRemoteEcommerceDataSource> orderRemoteEcommerceDataSourceProvider;

  private final Provider<CartEcommerceCacheDataSource> cartEcommerceCacheDataSourceProvider;

  private final Provider<ConfigurationCache> configCacheProvider;

  private final Provider<EcommerceStateDbDataSource> dbDataSourceProvider;

  /**
   * Only assigns the providers; the constructor resolves nothing, so a failing dependency throws
   * only when get() runs.
   */
  public OrdersDataModule_ProvidesOrderEcommerceRepositoryFactory(OrdersDataModule module, Provider<OrderCacheDataSource> orderCacheDataSourceProvider, Provider<OrderRemoteEcommerceDataSource> orderRemoteEcommerceDataSourceProvider, Provider<CartEcommerceCacheDataSource> cartEcommerceCacheDataSourceProvider, Provider<ConfigurationCache> configCacheProvider, Provider<EcommerceStateDbDataSource> dbDataSourceProvider) {
    this.module = module;
    this.orderCacheDataSourceProvider = orderCacheDataSourceProvider;
    this.orderRemoteEcommerceDataSourceProvider = orderRemoteEcommerceDataSourceProvider;
    this.cartEcommerceCacheDataSourceProvider = cartEcommerceCacheDataSourceProvider;
    this.configCacheProvider = configCacheProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
  }

  @Override
  public OrderEcommerceRepository get() {
    // Each provider is asked again on every call, left to right, so two calls resolve each
    // dependency twice; whether the two repositories share data sources depends on what the
    // providers return.
    return providesOrderEcommerceRepository(module, orderCacheDataSourceProvider.get(), orderRemoteEcommerceDataSourceProvider.get(), cartEcommerceCacheDataSourceProvider.get(), configCacheProvider.get(), dbDataSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the module and the five providers.
   */
  public static OrdersDataModule_ProvidesOrderEcommerceRepositoryFactory create(OrdersDataModule module, Provider<OrderCacheDataSource> orderCacheDataSourceProvider, Provider<OrderRemoteEcommerceDataSource> orderRemoteEcommerceDataSourceProvider, Provider<CartEcommerceCacheDataSource> cartEcommerceCacheDataSourceProvider, Provider<ConfigurationCache> configCacheProvider, Provider<EcommerceStateDbDataSource> dbDataSourceProvider) {
    return new OrdersDataModule_ProvidesOrderEcommerceRepositoryFactory(module, orderCacheDataSourceProvider, orderRemoteEcommerceDataSourceProvider, cartEcommerceCacheDataSourceProvider, configCacheProvider, dbDataSourceProvider);
  }

  /**
   * Builds a repository from instances already in hand; the parameter order must match the module
   * method, and a null result throws NullPointerException.
   */
  public static OrderEcommerceRepository providesOrderEcommerceRepository(OrdersDataModule instance, OrderCacheDataSource orderCacheDataSource, OrderRemoteEcommerceDataSource orderRemoteEcommerceDataSource, CartEcommerceCacheDataSource cartEcommerceCacheDataSource, ConfigurationCache configCache, EcommerceStateDbDataSource dbDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesOrderEcommerceRepository(orderCacheDataSource, orderRemoteEcommerceDataSource, cartEcommerceCacheDataSource, configCache, dbDataSource));
  }
}
