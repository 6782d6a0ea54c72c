/*
 * Supplies a RestaurantCache straight from the module's providesRestaurantCache, with no other
 * dependencies. Its result type is what
 * RestaurantsDataModule_ProvideRestaurantCacheDataSourceFactory consumes.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RestaurantsDataModule.providesRestaurantCache.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantsDataModule_ProvidesRestaurantCacheFactory implements Factory<com.norvevex.mcdonalds.restaurants_domain.cache.RestaurantCache> {
  private final RestaurantsDataModule module;

  public RestaurantsDataModule_ProvidesRestaurantCacheFactory(RestaurantsDataModule module) {
    this.module = module;
  }

  @Override
  public com.norvevex.mcdonalds.restaurants_domain.cache.RestaurantCache get() {
    // Calls the module on every get(). Whether the same cache comes back each time is up to the
    // module method.
    return providesRestaurantCache(module);
  }

  public static RestaurantsDataModule_ProvidesRestaurantCacheFactory create(RestaurantsDataModule module) {
    return new RestaurantsDataModule_ProvidesRestaurantCacheFactory(module);
  }

  public static com.norvevex.mcdonalds.restaurants_domain.cache.RestaurantCache providesRestaurantCache(RestaurantsDataModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRestaurantCache());
  }
}
