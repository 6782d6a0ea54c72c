/*
 * Assembles a DeliveryCacheDataSource from five inputs: the delivery cart source and the home,
 * restaurant, order and promotion caches. get resolves all five providers and forwards them, with
 * the stored DeliveryModule, to the static providesDeliveryCacheDataSource. That method calls the
 * module and rejects a null result. The constructor, create and the static method list these
 * inputs in the same order, matching the module method's parameters.
 */
package com.torravio.mcdonaldsbr.di.delivery;

import com.torravio.data.delivery.DeliveryCacheDataSource;
import com.torravio.mcdonaldsbr.services.delivery.DeliveryCartDataSource;
import com.norvevex.mcdonalds.home_domain.ecommerce.cache.EcommerceHomeCacheData;
import com.norvevex.mcdonalds.orders_domain.cache.OrderCacheData;
import com.norvevex.mcdonalds.promotions_domain.cache.PromotionCacheData;
import com.norvevex.mcdonalds.restaurants_domain.cache.RestaurantCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryModule_ProvidesDeliveryCacheDataSourceFactory implements Factory<DeliveryCacheDataSource> {
  private final DeliveryModule module;

  /**
   * Five providers are stored rather than resolved values, so nothing they supply is obtained
   * until get runs.
   */
  private final Provider<DeliveryCartDataSource> deliveryCartDataSourceProvider;

  private final Provider<EcommerceHomeCacheData> homeCacheDataProvider;

  private final Provider<RestaurantCache> restaurantCacheProvider;

  private final Provider<OrderCacheData> orderCacheProvider;

  private final Provider<PromotionCacheData> promotionCacheProvider;

  public DeliveryModule_ProvidesDeliveryCacheDataSourceFactory(DeliveryModule module,
      Provider<DeliveryCartDataSource> deliveryCartDataSourceProvider,
      Provider<EcommerceHomeCacheData> homeCacheDataProvider,
      Provider<RestaurantCache> restaurantCacheProvider,
      Provider<OrderCacheData> orderCacheProvider,
      Provider<PromotionCacheData> promotionCacheProvider) {
    this.module = module;
    this.deliveryCartDataSourceProvider = deliveryCartDataSourceProvider;
    this.homeCacheDataProvider = homeCacheDataProvider;
    this.restaurantCacheProvider = restaurantCacheProvider;
    this.orderCacheProvider = orderCacheProvider;
    this.promotionCacheProvider = promotionCacheProvider;
  }

  @Override
  public DeliveryCacheDataSource get() {
    // Arguments are evaluated left to right, so the cart source is resolved first and the
    // promotion cache last; if one provider throws, the providers after it are never read.
    return providesDeliveryCacheDataSource(module, deliveryCartDataSourceProvider.get(), homeCacheDataProvider.get(), restaurantCacheProvider.get(), orderCacheProvider.get(), promotionCacheProvider.get());
  }

  /**
   * Takes the same six arguments as the constructor in the same order; every provider has a
   * distinct type, so swapping two of them fails to compile.
   */
  public static DeliveryModule_ProvidesDeliveryCacheDataSourceFactory create(
      DeliveryModule module,
      Provider<DeliveryCartDataSource> deliveryCartDataSourceProvider,
      Provider<EcommerceHomeCacheData> homeCacheDataProvider,
      Provider<RestaurantCache> restaurantCacheProvider,
      Provider<OrderCacheData> orderCacheProvider,
      Provider<PromotionCacheData> promotionCacheProvider) {
    return new DeliveryModule_ProvidesDeliveryCacheDataSourceFactory(module, deliveryCartDataSourceProvider, homeCacheDataProvider, restaurantCacheProvider, orderCacheProvider, promotionCacheProvider);
  }

  public static DeliveryCacheDataSource providesDeliveryCacheDataSource(DeliveryModule instance,
      DeliveryCartDataSource deliveryCartDataSource, EcommerceHomeCacheData homeCacheData,
      RestaurantCache restaurantCache, OrderCacheData orderCache,
      PromotionCacheData promotionCache) {
    // A null data source from the module method ends in NullPointerException here rather than at
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesDeliveryCacheDataSource(deliveryCartDataSource, homeCacheData, restaurantCache, orderCache, promotionCache));
  }
}
