/*
 * Supplies a RestaurantRemoteEcommerceDataSource by resolving three dependencies and passing them
 * to the module's provideRestaurantEcommerceRemoteDataSource. The three are the ecommerce
 * restaurants API service, a network status checker and an analytics manager. The constructor or
 * create only stores the module and the providers, and nothing is resolved until get() runs. The
 * static provide method is the shared end point: it forwards to the module and rejects a null
 * result, so get() and direct static callers get the same contract.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RestaurantsDataModule.provideRestaurantEcommerceRemoteDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantsDataModule_ProvideRestaurantEcommerceRemoteDataSourceFactory implements Factory<com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteEcommerceDataSource> {
  private final RestaurantsDataModule module;

  // Matches the type RestaurantsNetworkModule_ProvideRestaurantApiEcommerceFactory produces, so
  // that factory fits here.
  private final Provider<com.norvevex.mcdonalds.restaurants_ui.api.services.ApiEcommerceRestaurantsService> restaurantApiEcommerceServiceProvider;

  private final Provider<com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<com.norvevex.mcdonalds.analytics_data.AnalyticsManager> analyticsManagerProvider;

  public RestaurantsDataModule_ProvideRestaurantEcommerceRemoteDataSourceFactory(RestaurantsDataModule module, Provider<com.norvevex.mcdonalds.restaurants_ui.api.services.ApiEcommerceRestaurantsService> restaurantApiEcommerceServiceProvider, Provider<com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker> networkStatusCheckerProvider, Provider<com.norvevex.mcdonalds.analytics_data.AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.restaurantApiEcommerceServiceProvider = restaurantApiEcommerceServiceProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteEcommerceDataSource get() {
    // Java evaluates arguments left to right, so the service provider is queried first and the
    // analytics provider last. An exception from any provider stops the call before the module is
    // reached. Each call resolves fresh values from the providers.
    return provideRestaurantEcommerceRemoteDataSource(module, restaurantApiEcommerceServiceProvider.get(), networkStatusCheckerProvider.get(), analyticsManagerProvider.get());
  }

  public static RestaurantsDataModule_ProvideRestaurantEcommerceRemoteDataSourceFactory create(RestaurantsDataModule module, Provider<com.norvevex.mcdonalds.restaurants_ui.api.services.ApiEcommerceRestaurantsService> restaurantApiEcommerceServiceProvider, Provider<com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker> networkStatusCheckerProvider, Provider<com.norvevex.mcdonalds.analytics_data.AnalyticsManager> analyticsManagerProvider) {
    return new RestaurantsDataModule_ProvideRestaurantEcommerceRemoteDataSourceFactory(module, restaurantApiEcommerceServiceProvider, networkStatusCheckerProvider, analyticsManagerProvider);
  }

  public static com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteEcommerceDataSource provideRestaurantEcommerceRemoteDataSource(RestaurantsDataModule instance, com.norvevex.mcdonalds.restaurants_ui.api.services.ApiEcommerceRestaurantsService restaurantApiEcommerceService, com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker networkStatusChecker, com.norvevex.mcdonalds.analytics_data.AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of passing null onward.
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantEcommerceRemoteDataSource(restaurantApiEcommerceService, networkStatusChecker, analyticsManager));
  }
}
