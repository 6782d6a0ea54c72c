/*
 * Builds a RestaurantCacheDataSource on demand by pulling a RestaurantCache from its provider and
 * handing it to the module's provideRestaurantCacheDataSource method. Callers either call get() on
 * an instance made through create, or call the static provideRestaurantCacheDataSource directly
 * with a cache they already hold. Both paths end in the same null check.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RestaurantsDataModule.provideRestaurantCacheDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantsDataModule_ProvideRestaurantCacheDataSourceFactory implements Factory<com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantCacheDataSource> {
  private final RestaurantsDataModule module;

  // Its type is the one RestaurantsDataModule_ProvidesRestaurantCacheFactory.get returns, so that
  // factory can be passed here as the provider.
  private final Provider<com.norvevex.mcdonalds.restaurants_domain.cache.RestaurantCache> restaurantCacheDataProvider;

  public RestaurantsDataModule_ProvideRestaurantCacheDataSourceFactory(RestaurantsDataModule module, Provider<com.norvevex.mcdonalds.restaurants_domain.cache.RestaurantCache> restaurantCacheDataProvider) {
    this.module = module;
    this.restaurantCacheDataProvider = restaurantCacheDataProvider;
  }

  @Override
  public com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantCacheDataSource get() {
    // Each call asks the provider again and invokes the module again, because this class holds no
    // result between calls.
    return provideRestaurantCacheDataSource(module, restaurantCacheDataProvider.get());
  }

  public static RestaurantsDataModule_ProvideRestaurantCacheDataSourceFactory create(RestaurantsDataModule module, Provider<com.norvevex.mcdonalds.restaurants_domain.cache.RestaurantCache> restaurantCacheDataProvider) {
    return new RestaurantsDataModule_ProvideRestaurantCacheDataSourceFactory(module, restaurantCacheDataProvider);
  }

  public static com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantCacheDataSource provideRestaurantCacheDataSource(RestaurantsDataModule instance, com.norvevex.mcdonalds.restaurants_domain.cache.RestaurantCache restaurantCacheData) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantCacheDataSource(restaurantCacheData));
  }
}
