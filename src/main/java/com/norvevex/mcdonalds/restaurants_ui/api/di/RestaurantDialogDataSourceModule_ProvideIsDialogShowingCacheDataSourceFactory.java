/*
 * Turns a RestaurantDialogCache into a RestaurantDialogDataSource through
 * RestaurantDialogDataSourceModule. Each get() resolves the cache from its provider and passes it
 * to the static provideIsDialogShowingCacheDataSource. That method calls the module and throws on
 * null. The resulting data source feeds
 * RestaurantDialogRepositoryModule_ProvideDialogShowRepositoryFactory.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import com.norvevex.mcdonalds.restaurants_data.repository.dialog.RestaurantDialogDataSource;
import com.norvevex.mcdonalds.restaurants_domain.cache.RestaurantDialogCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantDialogDataSourceModule_ProvideIsDialogShowingCacheDataSourceFactory implements Factory<RestaurantDialogDataSource> {
  private final RestaurantDialogDataSourceModule module;

  /**
   * Bound to the RestaurantDialogCache binding, such as the one
   * RestaurantDialogDataSourceModule_ProvideDialogShowCacheFactory supplies.
   */
  private final Provider<RestaurantDialogCache> restaurantDialogCacheProvider;

  public RestaurantDialogDataSourceModule_ProvideIsDialogShowingCacheDataSourceFactory(RestaurantDialogDataSourceModule module, Provider<RestaurantDialogCache> restaurantDialogCacheProvider) {
    this.module = module;
    this.restaurantDialogCacheProvider = restaurantDialogCacheProvider;
  }

  @Override
  public RestaurantDialogDataSource get() {
    // The cache is fetched on each call, so the data source wraps whatever cache instance the
    // provider returns at that moment.
    return provideIsDialogShowingCacheDataSource(module, restaurantDialogCacheProvider.get());
  }

  public static RestaurantDialogDataSourceModule_ProvideIsDialogShowingCacheDataSourceFactory create(RestaurantDialogDataSourceModule module, Provider<RestaurantDialogCache> restaurantDialogCacheProvider) {
    return new RestaurantDialogDataSourceModule_ProvideIsDialogShowingCacheDataSourceFactory(module, restaurantDialogCacheProvider);
  }

  /**
   * Both of this module's factories call into the same RestaurantDialogDataSourceModule type, one
   * for the cache and one for this data source.
   */
  public static RestaurantDialogDataSource provideIsDialogShowingCacheDataSource(RestaurantDialogDataSourceModule instance, RestaurantDialogCache restaurantDialogCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsDialogShowingCacheDataSource(restaurantDialogCache));
  }
}
