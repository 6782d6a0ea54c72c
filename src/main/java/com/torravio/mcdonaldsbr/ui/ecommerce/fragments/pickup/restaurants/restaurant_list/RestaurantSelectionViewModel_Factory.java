/*
 * Creates RestaurantSelectionViewModel instances for Dagger from seventeen injected dependencies.
 * The constructor, or the static create method that forwards to it, stores one
 * javax.inject.Provider per dependency and resolves none of them. Each get() call asks every
 * provider for a value and hands the results, in a fixed positional order, to the static
 * newInstance, which calls the view model constructor. Values are fetched at get() time rather
 * than at construction. So whether two view models share a dependency depends only on how each
 * provider was bound, while the view model itself is always a new object.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list;

import com.torravio.data.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.handlers.preferences.DeliveryPreferencesHandler;
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase;
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase;
import com.torravio.usecases.delivery.address.GetLocationByTextUseCase;
import com.torravio.usecases.delivery.restaurants.GetRestaurantAvailabilityUseCase;
import com.torravio.usecases.delivery.restaurants.GetRestaurantsPickupUseCase;
import com.torravio.usecases.delivery.restaurants.SetPickupRestaurantUseCase;
import com.torravio.usecases.favourites.DeleteFavouriteRestaurantUseCase;
import com.torravio.usecases.favourites.SendFavouriteRestaurantUseCase;
import com.torravio.usecases.location.GetCurrentLocationUseCase;
import com.torravio.usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, so any holder typed as
 * Factory<RestaurantSelectionViewModel> obtains a view model only through get(); the class keeps
 * no view model between calls.
 */
public final class RestaurantSelectionViewModel_Factory implements Factory<RestaurantSelectionViewModel> {
  /**
   * One final provider field per constructor argument of the view model, assigned once in the
   * constructor and read only inside get().
   */
  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<GetRestaurantsPickupUseCase> getRestaurantsProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

  /**
   * DeliveryPreferencesHandler and the PreferencesHandler further down are separate bindings with
   * separate providers, passed as the seventh and fifteenth arguments respectively.
   */
  private final Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<GetLocationByTextUseCase> getLocationByTextProvider;

  /**
   * Holds the SetPickupRestaurantUseCase provider; its value reaches the view model as the
   * setDeliveryRestaurant argument, twelfth in order.
   */
  private final Provider<SetPickupRestaurantUseCase> setDeliveryRestaurantProvider;

  private final Provider<SendFavouriteRestaurantUseCase> sendFavoriteRestaurantProvider;

  private final Provider<DeleteFavouriteRestaurantUseCase> deleteFavoriteRestaurantProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityProvider;

  /**
   * Only stores the providers; none is invoked here and none is null-checked, so a null provider
   * surfaces as a NullPointerException on the first get() rather than at construction.
   */
  public RestaurantSelectionViewModel_Factory(
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<GetRestaurantsPickupUseCase> getRestaurantsProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<GetLocationByTextUseCase> getLocationByTextProvider,
      Provider<SetPickupRestaurantUseCase> setDeliveryRestaurantProvider,
      Provider<SendFavouriteRestaurantUseCase> sendFavoriteRestaurantProvider,
      Provider<DeleteFavouriteRestaurantUseCase> deleteFavoriteRestaurantProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityProvider) {
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.getRestaurantsProvider = getRestaurantsProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.setDeliveryTypeProvider = setDeliveryTypeProvider;
    this.deliveryPreferencesHandlerProvider = deliveryPreferencesHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getLocationByTextProvider = getLocationByTextProvider;
    this.setDeliveryRestaurantProvider = setDeliveryRestaurantProvider;
    this.sendFavoriteRestaurantProvider = sendFavoriteRestaurantProvider;
    this.deleteFavoriteRestaurantProvider = deleteFavoriteRestaurantProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    // The field named stringsProvider holds a Provider<StringsProvider>; get() unwraps it with
    // .get() like the others, so the view model receives a StringsProvider, not the Provider.
    this.stringsProvider = stringsProvider;
    this.getRestaurantAvailabilityProvider = getRestaurantAvailabilityProvider;
  }

  /**
   * Satisfies Factory.get: each invocation resolves all seventeen providers anew and builds a
   * fresh view model, so two calls return two distinct objects.
   */
  @Override
  public RestaurantSelectionViewModel get() {
    // Java evaluates these arguments left to right, so providers are queried in field order; if,
    // say, the eighth (analytics) provider throws, the remaining nine are never asked and no view
    // model is created. The order must match newInstance's parameter list exactly.
    return newInstance(getCountryConfigurationProvider.get(), getEcommerceConfigurationProvider.get(), getRestaurantsProvider.get(), permissionsRequesterProvider.get(), getCurrentLocationProvider.get(), setDeliveryTypeProvider.get(), deliveryPreferencesHandlerProvider.get(), analyticsManagerProvider.get(), getUserProvider.get(), getDeliveryStateProvider.get(), getLocationByTextProvider.get(), setDeliveryRestaurantProvider.get(), sendFavoriteRestaurantProvider.get(), deleteFavoriteRestaurantProvider.get(), preferencesHandlerProvider.get(), stringsProvider.get(), getRestaurantAvailabilityProvider.get());
  }

  /**
   * Static alternative to the constructor that forwards the same seventeen providers in the same
   * order; it adds no caching or validation, so each call yields a separate factory.
   */
  public static RestaurantSelectionViewModel_Factory create(
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<GetRestaurantsPickupUseCase> getRestaurantsProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<GetLocationByTextUseCase> getLocationByTextProvider,
      Provider<SetPickupRestaurantUseCase> setDeliveryRestaurantProvider,
      Provider<SendFavouriteRestaurantUseCase> sendFavoriteRestaurantProvider,
      Provider<DeleteFavouriteRestaurantUseCase> deleteFavoriteRestaurantProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityProvider) {
    return new RestaurantSelectionViewModel_Factory(getCountryConfigurationProvider, getEcommerceConfigurationProvider, getRestaurantsProvider, permissionsRequesterProvider, getCurrentLocationProvider, setDeliveryTypeProvider, deliveryPreferencesHandlerProvider, analyticsManagerProvider, getUserProvider, getDeliveryStateProvider, getLocationByTextProvider, setDeliveryRestaurantProvider, sendFavoriteRestaurantProvider, deleteFavoriteRestaurantProvider, preferencesHandlerProvider, stringsProvider, getRestaurantAvailabilityProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, letting callers that hold instances
   * rather than providers skip the Provider indirection entirely.
   */
  public static RestaurantSelectionViewModel newInstance(
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      GetRestaurantsPickupUseCase getRestaurants, PermissionsRequester permissionsRequester,
      GetCurrentLocationUseCase getCurrentLocation, SetDeliveryTypeUseCase setDeliveryType,
      DeliveryPreferencesHandler deliveryPreferencesHandler, AnalyticsManager analyticsManager,
      RetrieveUserUseCase getUser, GetDeliveryStateUseCase getDeliveryState,
      GetLocationByTextUseCase getLocationByText,
      SetPickupRestaurantUseCase setDeliveryRestaurant,
      SendFavouriteRestaurantUseCase sendFavoriteRestaurant,
      DeleteFavouriteRestaurantUseCase deleteFavoriteRestaurant,
      PreferencesHandler preferencesHandler, StringsProvider stringsProvider,
      GetRestaurantAvailabilityUseCase getRestaurantAvailability) {
    // Passes the arguments through unchanged and in declared order to the view model constructor;
    // nothing is stored, so every call creates a new view model.
    return new RestaurantSelectionViewModel(getCountryConfiguration, getEcommerceConfiguration, getRestaurants, permissionsRequester, getCurrentLocation, setDeliveryType, deliveryPreferencesHandler, analyticsManager, getUser, getDeliveryState, getLocationByText, setDeliveryRestaurant, sendFavoriteRestaurant, deleteFavoriteRestaurant, preferencesHandler, stringsProvider, getRestaurantAvailability);
  }
}
