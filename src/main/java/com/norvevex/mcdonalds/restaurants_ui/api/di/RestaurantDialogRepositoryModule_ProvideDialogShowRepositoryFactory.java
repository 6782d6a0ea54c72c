/*
 * Wraps a RestaurantDialogDataSource into a RestaurantDialogRepository through
 * RestaurantDialogRepositoryModule. Each get() resolves the data source and passes it to the
 * static provideDialogShowRepository. That method calls the module and throws on null. This
 * repository sits between the data source factory and the two dialog use-case factories.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import com.norvevex.mcdonalds.restaurants_data.repository.dialog.RestaurantDialogDataSource;
import com.norvevex.mcdonalds.restaurants_data.repository.dialog.RestaurantDialogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantDialogRepositoryModule_ProvideDialogShowRepositoryFactory implements Factory<RestaurantDialogRepository> {
  private final RestaurantDialogRepositoryModule module;

  /**
   * Bound to the RestaurantDialogDataSource binding, which
   * RestaurantDialogDataSourceModule_ProvideIsDialogShowingCacheDataSourceFactory builds over the
   * dialog cache.
   */
  private final Provider<RestaurantDialogDataSource> restaurantDialogDataSourceProvider;

  public RestaurantDialogRepositoryModule_ProvideDialogShowRepositoryFactory(RestaurantDialogRepositoryModule module, Provider<RestaurantDialogDataSource> restaurantDialogDataSourceProvider) {
    this.module = module;
    this.restaurantDialogDataSourceProvider = restaurantDialogDataSourceProvider;
  }

  @Override
  public RestaurantDialogRepository get() {
    // The data source is resolved on each call, so the repository is rebuilt every time.
    return provideDialogShowRepository(module, restaurantDialogDataSourceProvider.get());
  }

  public static RestaurantDialogRepositoryModule_ProvideDialogShowRepositoryFactory create(RestaurantDialogRepositoryModule module, Provider<RestaurantDialogDataSource> restaurantDialogDataSourceProvider) {
    return new RestaurantDialogRepositoryModule_ProvideDialogShowRepositoryFactory(module, restaurantDialogDataSourceProvider);
  }

  /**
   * Callers that hold a data source can obtain a null-checked repository here without constructing
   * the factory.
   */
  public static RestaurantDialogRepository provideDialogShowRepository(RestaurantDialogRepositoryModule instance, RestaurantDialogDataSource restaurantDialogDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogShowRepository(restaurantDialogDataSource));
  }
}
