/*
 * Builds RestaurantSelectionWithHeaderBaseViewModel objects from seventeen javax.inject providers,
 * one for each constructor dependency. create, or the public constructor, stores the providers in
 * a new factory without resolving any of them. Each get call then asks every provider for its
 * value in field order and hands the results to newInstance. newInstance calls the view model
 * constructor with the same arguments in the same order. Because newInstance is static and takes
 * ready objects, a view model can also be built without the providers when all dependencies are
 * already at hand.
 */
package com.torravio.mcdonaldsbr.ui.commons.restaurant;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.analytics_usecase.alert.SendGoLoginAnalyticsUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.location_usecases.address.GetLocationByTextUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantsPickupUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SetPickupRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.favourites.DeleteFavouriteRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.favourites.SendFavouriteRestaurantUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the container can treat it as a Provider of the view model. No
 * field caches a built view model, so two get calls yield two distinct objects, each wired to
 * whatever the providers return at that moment.
 */
public final class RestaurantSelectionWithHeaderBaseViewModel_Factory implements Factory<RestaurantSelectionWithHeaderBaseViewModel> {
  /**
   * Every field holds a provider, not the dependency itself. Lookup is deferred until get, so
   * building the factory does not force any use case or handler to exist yet.
   */
  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  /**
   * Named for the constructor parameter getRestaurants, though the type it yields is
   * GetRestaurantsPickupUseCase.
   */
  private final Provider<GetRestaurantsPickupUseCase> getRestaurantsProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

  private final Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * This name follows the parameter, not the type: getUserProvider yields a RetrieveUserUseCase.
   * Likewise the next field, getDeliveryStateProvider, yields a GetEcommerceStateUseCase.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<GetLocationByTextUseCase> getLocationByTextProvider;

  private final Provider<SendFavouriteRestaurantUseCase> sendFavoriteRestaurantProvider;

  private final Provider<DeleteFavouriteRestaurantUseCase> deleteFavoriteRestaurantProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<SetPickupRestaurantUseCase> setPickupRestaurantProvider;

  /**
   * The only field without the Provider suffix. It still holds a Provider of StringsProvider, so
   * get is called on it like the rest.
   */
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider;

  /**
   * Only assigns the fields and calls none of the providers. A null provider is accepted here and
   * fails later, with NullPointerException, when get dereferences it.
   */
  public RestaurantSelectionWithHeaderBaseViewModel_Factory(
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<GetRestaurantsPickupUseCase> getRestaurantsProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetLocationByTextUseCase> getLocationByTextProvider,
      Provider<SendFavouriteRestaurantUseCase> sendFavoriteRestaurantProvider,
      Provider<DeleteFavouriteRestaurantUseCase> deleteFavoriteRestaurantProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<SetPickupRestaurantUseCase> setPickupRestaurantProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider) {
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.getRestaurantsProvider = getRestaurantsProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.setDeliveryTypeProvider = setDeliveryTypeProvider;
    this.deliveryPreferencesHandlerProvider = deliveryPreferencesHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getLocationByTextProvider = getLocationByTextProvider;
    this.sendFavoriteRestaurantProvider = sendFavoriteRestaurantProvider;
    this.deleteFavoriteRestaurantProvider = deleteFavoriteRestaurantProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.setPickupRestaurantProvider = setPickupRestaurantProvider;
    this.stringsProvider = stringsProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.sendGoLoginAnalyticsProvider = sendGoLoginAnalyticsProvider;
  }

  @Override
  public RestaurantSelectionWithHeaderBaseViewModel get() {
    // Java evaluates the seventeen get calls left to right, so dependencies resolve in declaration
    // order: country configuration first and the go-login analytics use case last. If any provider
    // throws, the remaining ones are not called and no view model is created.
    return newInstance(getCountryConfigurationProvider.get(), getEcommerceConfigurationProvider.get(), getRestaurantsProvider.get(), getCurrentLocationProvider.get(), setDeliveryTypeProvider.get(), deliveryPreferencesHandlerProvider.get(), analyticsManagerProvider.get(), getUserProvider.get(), getDeliveryStateProvider.get(), getLocationByTextProvider.get(), sendFavoriteRestaurantProvider.get(), deleteFavoriteRestaurantProvider.get(), preferencesHandlerProvider.get(), setPickupRestaurantProvider.get(), stringsProvider.get(), screenViewEventUseCaseProvider.get(), sendGoLoginAnalyticsProvider.get());
  }

  /**
   * Does the same as the constructor and returns a new factory on each call. Unlike the KeyModule
   * factories, there is no shared instance, because each factory is bound to the particular
   * providers passed in.
   */
  public static RestaurantSelectionWithHeaderBaseViewModel_Factory create(
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<GetRestaurantsPickupUseCase> getRestaurantsProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetLocationByTextUseCase> getLocationByTextProvider,
      Provider<SendFavouriteRestaurantUseCase> sendFavoriteRestaurantProvider,
      Provider<DeleteFavouriteRestaurantUseCase> deleteFavoriteRestaurantProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<SetPickupRestaurantUseCase> setPickupRestaurantProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider) {
    return new RestaurantSelectionWithHeaderBaseViewModel_Factory(getCountryConfigurationProvider, getEcommerceConfigurationProvider, getRestaurantsProvider, getCurrentLocationProvider, setDeliveryTypeProvider, deliveryPreferencesHandlerProvider, analyticsManagerProvider, getUserProvider, getDeliveryStateProvider, getLocationByTextProvider, sendFavoriteRestaurantProvider, deleteFavoriteRestaurantProvider, preferencesHandlerProvider, setPickupRestaurantProvider, stringsProvider, screenViewEventUseCaseProvider, sendGoLoginAnalyticsProvider);
  }

  /**
   * All seventeen parameter types differ, so passing arguments in the wrong order is caught at
   * compile time rather than silently swapping two dependencies. Nothing is checked for null here;
   * the arguments go straight to the constructor.
   */
  public static RestaurantSelectionWithHeaderBaseViewModel newInstance(
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      GetRestaurantsPickupUseCase getRestaurants, GetCurrentLocationUseCase getCurrentLocation,
      SetDeliveryTypeUseCase setDeliveryType,
      DeliveryPreferencesHandler deliveryPreferencesHandler, AnalyticsManager analyticsManager,
      RetrieveUserUseCase getUser, GetEcommerceStateUseCase getDeliveryState,
      GetLocationByTextUseCase getLocationByText,
      SendFavouriteRestaurantUseCase sendFavoriteRestaurant,
      DeleteFavouriteRestaurantUseCase deleteFavoriteRestaurant,
      PreferencesHandler preferencesHandler, SetPickupRestaurantUseCase setPickupRestaurant,
      StringsProvider stringsProvider, SendScreenViewEventUseCase screenViewEventUseCase,
      SendGoLoginAnalyticsUseCase sendGoLoginAnalytics) {
    // Every call constructs a fresh view model, so any scoping or reuse has to happen in the code
    // that calls this factory.
    return new RestaurantSelectionWithHeaderBaseViewModel(getCountryConfiguration, getEcommerceConfiguration, getRestaurants, getCurrentLocation, setDeliveryType, deliveryPreferencesHandler, analyticsManager, getUser, getDeliveryState, getLocationByText, sendFavoriteRestaurant, deleteFavoriteRestaurant, preferencesHandler, setPickupRestaurant, stringsProvider, screenViewEventUseCase, sendGoLoginAnalytics);
  }
}
