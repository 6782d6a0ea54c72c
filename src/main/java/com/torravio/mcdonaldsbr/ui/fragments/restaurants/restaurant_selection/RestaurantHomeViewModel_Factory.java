/*
 * Builds RestaurantHomeViewModel instances for Dagger from nine dependencies. The constructor, or
 * create(), stores one Provider per dependency. Each get() call then asks every Provider for a
 * value, in the view model's constructor parameter order, and passes the values to newInstance,
 * which calls the constructor. Nothing is cached here, so every get() returns a new view model.
 * Whether the dependencies themselves are shared between view models depends on the bindings
 * behind each Provider.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearProductDetailCacheUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.RetrieveRestaurantsUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantHomeViewModel_Factory implements Factory<RestaurantHomeViewModel> {
  /**
   * The factory holds providers rather than values, so each dependency is resolved only when get()
   * runs, not when the factory is built. The nine fields follow the view model's constructor
   * parameter order.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RetrieveRestaurantsUseCase> retrieveRestaurantsProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<ClearProductDetailCacheUseCase> clearEcommerceProductDetailCacheProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * Stores the providers unchanged and does no null checks. A null Provider only fails later, with
   * a NullPointerException, when get() dereferences it.
   */
  public RestaurantHomeViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveRestaurantsUseCase> retrieveRestaurantsProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<ClearProductDetailCacheUseCase> clearEcommerceProductDetailCacheProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.retrieveRestaurantsProvider = retrieveRestaurantsProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.stringsProvider = stringsProvider;
    this.clearEcommerceProductDetailCacheProvider = clearEcommerceProductDetailCacheProvider;
    this.preferencesProvider = preferencesProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
  }

  @Override
  public RestaurantHomeViewModel get() {
    // The argument order must match newInstance's parameter list. Java evaluates the arguments
    // left to right, so a Provider that throws stops construction before any later provider is
    // asked.
    return newInstance(analyticsManagerProvider.get(), retrieveRestaurantsProvider.get(), getCurrentLocationProvider.get(), stringsProvider.get(), clearEcommerceProductDetailCacheProvider.get(), preferencesProvider.get(), getDeliveryStateProvider.get(), getEcommerceConfigurationProvider.get(), screenViewEventUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. Each call returns a distinct
   * factory; no instance is shared or cached.
   */
  public static RestaurantHomeViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveRestaurantsUseCase> retrieveRestaurantsProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<ClearProductDetailCacheUseCase> clearEcommerceProductDetailCacheProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    return new RestaurantHomeViewModel_Factory(analyticsManagerProvider, retrieveRestaurantsProvider, getCurrentLocationProvider, stringsProvider, clearEcommerceProductDetailCacheProvider, preferencesProvider, getDeliveryStateProvider, getEcommerceConfigurationProvider, screenViewEventUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all nine dependency values build the view model directly,
   * without providers. get() routes through here, so construction happens in one place.
   */
  public static RestaurantHomeViewModel newInstance(AnalyticsManager analyticsManager,
      RetrieveRestaurantsUseCase retrieveRestaurants, GetCurrentLocationUseCase getCurrentLocation,
      StringsProvider stringsProvider,
      ClearProductDetailCacheUseCase clearEcommerceProductDetailCache,
      PreferencesHandler preferences, GetEcommerceStateUseCase getDeliveryState,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      SendScreenViewEventUseCase screenViewEventUseCase) {
    return new RestaurantHomeViewModel(analyticsManager, retrieveRestaurants, getCurrentLocation, stringsProvider, clearEcommerceProductDetailCache, preferences, getDeliveryState, getEcommerceConfiguration, screenViewEventUseCase);
  }
}
