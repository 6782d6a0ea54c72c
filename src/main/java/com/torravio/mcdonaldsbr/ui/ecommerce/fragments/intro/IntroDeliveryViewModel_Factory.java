/*
 * Builds IntroDeliveryViewModel instances for Dagger from eight dependency providers. The
 * constructor or create() stores the providers. Each get() call asks every provider for a value
 * and hands the eight values, in a fixed order, to newInstance, which calls the view model's
 * constructor. Because get() resolves the providers again on every call, whether a dependency is
 * shared or fresh is decided by its provider, not by this factory. newInstance can also be called
 * directly with ready-made dependencies, skipping the providers.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.restaurants_ui.api.preferences.RestaurantPreferencesHandler;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroDeliveryViewModel_Factory implements Factory<IntroDeliveryViewModel> {
  /**
   * The providers are not resolved when the factory is built; they are only called inside get(),
   * so creating the factory creates no use case or handler.
   */
  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider;

  private final Provider<RestaurantPreferencesHandler> restaurantPreferencesHandlerProvider;

  public IntroDeliveryViewModel_Factory(
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<RestaurantPreferencesHandler> restaurantPreferencesHandlerProvider) {
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.stringsProvider = stringsProvider;
    this.deliveryPreferencesHandlerProvider = deliveryPreferencesHandlerProvider;
    this.restaurantPreferencesHandlerProvider = restaurantPreferencesHandlerProvider;
  }

  /**
   * Resolves all eight providers left to right, in the same order as the fields, and then
   * delegates to newInstance. A provider that throws stops the work before any view model exists.
   */
  @Override
  public IntroDeliveryViewModel get() {
    return newInstance(getCountryConfigurationProvider.get(), getEcommerceConfigurationProvider.get(), analyticsManagerProvider.get(), getUserProvider.get(), getDeliveryStateProvider.get(), stringsProvider.get(), deliveryPreferencesHandlerProvider.get(), restaurantPreferencesHandlerProvider.get());
  }

  /**
   * Does the same as calling the constructor. No provider is checked for null here, so a null
   * provider only fails later, when get() dereferences it.
   */
  public static IntroDeliveryViewModel_Factory create(
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<RestaurantPreferencesHandler> restaurantPreferencesHandlerProvider) {
    return new IntroDeliveryViewModel_Factory(getCountryConfigurationProvider, getEcommerceConfigurationProvider, analyticsManagerProvider, getUserProvider, getDeliveryStateProvider, stringsProvider, deliveryPreferencesHandlerProvider, restaurantPreferencesHandlerProvider);
  }

  /**
   * The arguments follow the IntroDeliveryViewModel constructor: country configuration, ecommerce
   * configuration, analytics, user, delivery state, strings, delivery preferences, then restaurant
   * preferences. All eight types differ, so a reordering fails to compile instead of binding the
   * wrong value.
   */
  public static IntroDeliveryViewModel newInstance(
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration, AnalyticsManager analyticsManager,
      RetrieveUserUseCase getUser, GetEcommerceStateUseCase getDeliveryState,
      StringsProvider stringsProvider, DeliveryPreferencesHandler deliveryPreferencesHandler,
      RestaurantPreferencesHandler restaurantPreferencesHandler) {
    return new IntroDeliveryViewModel(getCountryConfiguration, getEcommerceConfiguration, analyticsManager, getUser, getDeliveryState, stringsProvider, deliveryPreferencesHandler, restaurantPreferencesHandler);
  }
}
