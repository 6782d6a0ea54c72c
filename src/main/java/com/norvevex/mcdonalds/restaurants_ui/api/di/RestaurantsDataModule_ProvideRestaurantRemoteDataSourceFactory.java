/*
 * Produces a RestaurantRemoteDataSource by passing the restaurants API service, a
 * PreferencesHandler, a network status checker and an analytics manager to the module's
 * provideRestaurantRemoteDataSource. It mirrors the ecommerce remote source factory, but takes an
 * extra preferences dependency and the non-ecommerce ApiRestaurantsService. The instance path
 * (create, then get) and the static path both end in the module call followed by a null check.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RestaurantsDataModule.provideRestaurantRemoteDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantsDataModule_ProvideRestaurantRemoteDataSourceFactory implements Factory<com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteDataSource> {
  private final RestaurantsDataModule module;

  // Matches the output of RestaurantsNetworkModule_ProvideApiRestaurantsFactory, whose service is
  // built from an endpoint string and an OkHttpClient.
  private final Provider<com.norvevex.mcdonalds.restaurants_ui.api.services.ApiRestaurantsService> apiServiceProvider;

  // Typed as the core_data PreferencesHandler. The RestaurantPreferencesHandler returned by this
  // package's preferences factory is a separately declared type.
  private final Provider<com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler> preferencesHandlerProvider;

  private final Provider<com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<com.norvevex.mcdonalds.analytics_data.AnalyticsManager> analyticsManagerProvider;

  public RestaurantsDataModule_ProvideRestaurantRemoteDataSourceFactory(RestaurantsDataModule module, Provider<com.norvevex.mcdonalds.restaurants_ui.api.services.ApiRestaurantsService> apiServiceProvider, Provider<com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler> preferencesHandlerProvider, Provider<com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker> networkStatusCheckerProvider, Provider<com.norvevex.mcdonalds.analytics_data.AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteDataSource get() {
    // On every call the providers are read in declaration order, and the module method receives
    // the values in that same order; nothing is cached here.
    return provideRestaurantRemoteDataSource(module, apiServiceProvider.get(), preferencesHandlerProvider.get(), networkStatusCheckerProvider.get(), analyticsManagerProvider.get());
  }

  // Equivalent to the constructor. The module instance is shared by every get() call made on the
  // returned factory.
  public static RestaurantsDataModule_ProvideRestaurantRemoteDataSourceFactory create(RestaurantsDataModule module, Provider<com.norvevex.mcdonalds.restaurants_ui.api.services.ApiRestaurantsService> apiServiceProvider, Provider<com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler> preferencesHandlerProvider, Provider<com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker> networkStatusCheckerProvider, Provider<com.norvevex.mcdonalds.analytics_data.AnalyticsManager> analyticsManagerProvider) {
    return new RestaurantsDataModule_ProvideRestaurantRemoteDataSourceFactory(module, apiServiceProvider, preferencesHandlerProvider, networkStatusCheckerProvider, analyticsManagerProvider);
  }

  public static com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteDataSource provideRestaurantRemoteDataSource(RestaurantsDataModule instance, com.norvevex.mcdonalds.restaurants_ui.api.services.ApiRestaurantsService apiService, com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler preferencesHandler, com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker networkStatusChecker, com.norvevex.mcdonalds.analytics_data.AnalyticsManager analyticsManager) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantRemoteDataSource(apiService, preferencesHandler, networkStatusChecker, analyticsManager));
  }
}
