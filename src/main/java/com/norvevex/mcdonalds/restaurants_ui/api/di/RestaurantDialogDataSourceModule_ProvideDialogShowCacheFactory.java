/*
 * Supplies the RestaurantDialogCache from RestaurantDialogDataSourceModule. It is the first step
 * of the dialog chain: this cache feeds the data source factory, then the repository factory, then
 * the emit and get use-case factories.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import com.norvevex.mcdonalds.restaurants_domain.cache.RestaurantDialogCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantDialogDataSourceModule_ProvideDialogShowCacheFactory implements Factory<RestaurantDialogCache> {
  private final RestaurantDialogDataSourceModule module;

  public RestaurantDialogDataSourceModule_ProvideDialogShowCacheFactory(RestaurantDialogDataSourceModule module) {
    this.module = module;
  }

  @Override
  public RestaurantDialogCache get() {
    return provideDialogShowCache(module);
  }

  public static RestaurantDialogDataSourceModule_ProvideDialogShowCacheFactory create(RestaurantDialogDataSourceModule module) {
    return new RestaurantDialogDataSourceModule_ProvideDialogShowCacheFactory(module);
  }

  /**
   * The factory has no dependencies; a null return from the module throws NullPointerException.
   */
  public static RestaurantDialogCache provideDialogShowCache(RestaurantDialogDataSourceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogShowCache());
  }
}
