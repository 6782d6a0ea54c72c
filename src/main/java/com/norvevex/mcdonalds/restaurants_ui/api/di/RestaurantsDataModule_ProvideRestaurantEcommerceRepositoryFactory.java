/*
 * Assembles a RestaurantEcommerceRepository from five collaborators: a remote ecommerce data
 * source, a restaurant cache data source, an ecommerce state database source, a restaurant
 * ecommerce database source and a configuration cache. get() resolves each one through its
 * provider and forwards them, in that order, to the static provideRestaurantEcommerceRepository.
 * That method calls the module and null-checks the repository. Three of the inputs have matching
 * factories in this package (the remote ecommerce, cache and ecommerce database data source
 * factories), so the types line up with this factory at the top of a chain that builds those
 * first.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RestaurantsDataModule.provideRestaurantEcommerceRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantsDataModule_ProvideRestaurantEcommerceRepositoryFactory implements Factory<com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository> {
  private final RestaurantsDataModule module;

  // Same type that RestaurantsDataModule_ProvideRestaurantEcommerceRemoteDataSourceFactory
  // produces.
  private final Provider<com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteEcommerceDataSource> remoteDataSourceProvider;

  // Same type that RestaurantsDataModule_ProvideRestaurantCacheDataSourceFactory produces.
  private final Provider<com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantCacheDataSource> restaurantCacheDataSourceProvider;

  private final Provider<com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource> dbDataSourceProvider;

  // Same type that RestaurantsDataModule_ProvidesRestaurantEcommerceDbDataSourceImplFactory
  // produces.
  private final Provider<com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantEcommerceDbDataSource> restaurantDbDataSourceProvider;

  private final Provider<com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache> configCacheProvider;

  // Only stores the module and the providers and resolves nothing, so a dependency that fails to
  // build fails on the first get() rather than here.
  public RestaurantsDataModule_ProvideRestaurantEcommerceRepositoryFactory(RestaurantsDataModule module, Provider<com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteEcommerceDataSource> remoteDataSourceProvider, Provider<com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantCacheDataSource> restaurantCacheDataSourceProvider, Provider<com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource> dbDataSourceProvider, Provider<com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantEcommerceDbDataSource> restaurantDbDataSourceProvider, Provider<com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache> configCacheProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.restaurantCacheDataSourceProvider = restaurantCacheDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.restaurantDbDataSourceProvider = restaurantDbDataSourceProvider;
    this.configCacheProvider = configCacheProvider;
  }

  @Override
  public com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository get() {
    // Every call of get() runs every provider once, left to right. Requesting the repository twice
    // may therefore build its data sources twice, unless the providers themselves return the same
    // instance.
    return provideRestaurantEcommerceRepository(module, remoteDataSourceProvider.get(), restaurantCacheDataSourceProvider.get(), dbDataSourceProvider.get(), restaurantDbDataSourceProvider.get(), configCacheProvider.get());
  }

  public static RestaurantsDataModule_ProvideRestaurantEcommerceRepositoryFactory create(RestaurantsDataModule module, Provider<com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteEcommerceDataSource> remoteDataSourceProvider, Provider<com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantCacheDataSource> restaurantCacheDataSourceProvider, Provider<com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource> dbDataSourceProvider, Provider<com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantEcommerceDbDataSource> restaurantDbDataSourceProvider, Provider<com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache> configCacheProvider) {
    return new RestaurantsDataModule_ProvideRestaurantEcommerceRepositoryFactory(module, remoteDataSourceProvider, restaurantCacheDataSourceProvider, dbDataSourceProvider, restaurantDbDataSourceProvider, configCacheProvider);
  }

  // Callers that already hold all five objects can use this method directly and skip the
  // providers.
  public static com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository provideRestaurantEcommerceRepository(RestaurantsDataModule instance, com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteEcommerceDataSource remoteDataSource, com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantCacheDataSource restaurantCacheDataSource, com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource dbDataSource, com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantEcommerceDbDataSource restaurantDbDataSource, com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache configCache) {
    // A null repository from the module becomes a NullPointerException here, rather than a null
    // handed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantEcommerceRepository(remoteDataSource, restaurantCacheDataSource, dbDataSource, restaurantDbDataSource, configCache));
  }
}
