/*
 * Wraps a RestaurantRemoteDataSource into a RestaurantRepository by asking the provider for the
 * source and passing it to the module's provideRestaurantRepository. Only the remote source is
 * needed, unlike the ecommerce repository factory, which also takes caches and database sources.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RestaurantsDataModule.provideRestaurantRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantsDataModule_ProvideRestaurantRepositoryFactory implements Factory<com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantRepository> {
  private final RestaurantsDataModule module;

  // Same type that RestaurantsDataModule_ProvideRestaurantRemoteDataSourceFactory returns, so that
  // factory can serve as this provider.
  private final Provider<com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteDataSource> restaurantRemoteDataSourceProvider;

  public RestaurantsDataModule_ProvideRestaurantRepositoryFactory(RestaurantsDataModule module, Provider<com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteDataSource> restaurantRemoteDataSourceProvider) {
    this.module = module;
    this.restaurantRemoteDataSourceProvider = restaurantRemoteDataSourceProvider;
  }

  @Override
  public com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantRepository get() {
    // Each invocation requests a new source and makes a new module call. Any reuse of instances
    // must come from the provider passed in.
    return provideRestaurantRepository(module, restaurantRemoteDataSourceProvider.get());
  }

  public static RestaurantsDataModule_ProvideRestaurantRepositoryFactory create(RestaurantsDataModule module, Provider<com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteDataSource> restaurantRemoteDataSourceProvider) {
    return new RestaurantsDataModule_ProvideRestaurantRepositoryFactory(module, restaurantRemoteDataSourceProvider);
  }

  public static com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantRepository provideRestaurantRepository(RestaurantsDataModule instance, com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteDataSource restaurantRemoteDataSource) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantRepository(restaurantRemoteDataSource));
  }
}
