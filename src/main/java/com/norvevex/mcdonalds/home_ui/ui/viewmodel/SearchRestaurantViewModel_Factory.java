/*
 * Builds SearchRestaurantViewModel instances for dependency injection out of twenty-two providers,
 * one per constructor argument of the view model. The constructor and create only store the
 * providers and resolve nothing. When get() runs, it asks every provider for an instance and hands
 * the results to newInstance, which calls the view model constructor. newInstance can also be
 * called directly with objects that are already built, with no provider involved. One argument
 * order runs through the fields, the constructor, create, get and newInstance, and it has to keep
 * matching the parameter order of the view model constructor.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.CoroutinesDispatchers;
import com.norvevex.mcdonalds.location_usecases.address.FetchPlaceUseCase;
import com.norvevex.mcdonalds.location_usecases.foreground_location.CheckForegroundLocationUseCase;
import com.norvevex.mcdonalds.location_usecases.foreground_location.SetNeverMoreForegroundLocationUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetDlvCoordinatesAvailabilityUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantsLiteByIdUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SetPickupRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.latest.GetLatestOrderRestaurantsUseCase;
import com.norvevex.mcdonalds.system_usecases.OpenGeolocationSettingsUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRestaurantViewModel_Factory implements Factory<SearchRestaurantViewModel> {
  /**
   * Each field holds a provider, not an instance, so its dependency is looked up on every get()
   * call rather than when the factory is built. Whether repeated lookups return the same object is
   * decided by how that provider is bound, not by this class.
   */
  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  private final Provider<GetEcommerceStateUseCase> getEcommerceStateProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<FetchPlaceUseCase> fetchPlaceProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  private final Provider<GetLatestOrderRestaurantsUseCase> getLatestOrderRestaurantsUseCaseProvider;

  private final Provider<GetRestaurantsLiteByIdUseCase> getRestaurantsLiteByIdProvider;

  private final Provider<SetPickupRestaurantUseCase> setPickupRestaurantProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<PermissionsPreferencesHandler> permissionsPreferencesProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  /**
   * Unlike the other fields this one has no Provider suffix, yet it is still a
   * Provider<StringsProvider>. get() calls stringsProvider.get() to obtain the StringsProvider
   * instance itself.
   */
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  private final Provider<SendScreenViewEventUseCase> sendScreenViewEventUseCaseProvider;

  private final Provider<CheckForegroundLocationUseCase> checkForegroundLocationProvider;

  private final Provider<SetNeverMoreForegroundLocationUseCase> setNeverMoreForegroundLocationProvider;

  private final Provider<OpenGeolocationSettingsUseCase> openGeolocationSettingsProvider;

  private final Provider<GetDlvCoordinatesAvailabilityUseCase> getDlvCoordinatesAvailabilityProvider;

  /**
   * Last in every argument list of this class and last in the view model constructor. A dependency
   * added after it must be appended at the end of the fields, the constructor, create, get and
   * newInstance alike.
   */
  private final Provider<CoroutinesDispatchers> coroutineDispatcherProvider;

  /**
   * Takes one provider per view model dependency, in the view model's parameter order. create
   * forwards to here with its arguments unchanged.
   */
  public SearchRestaurantViewModel_Factory(
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<GetEcommerceStateUseCase> getEcommerceStateProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<FetchPlaceUseCase> fetchPlaceProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<GetLatestOrderRestaurantsUseCase> getLatestOrderRestaurantsUseCaseProvider,
      Provider<GetRestaurantsLiteByIdUseCase> getRestaurantsLiteByIdProvider,
      Provider<SetPickupRestaurantUseCase> setPickupRestaurantProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<PermissionsPreferencesHandler> permissionsPreferencesProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<SendScreenViewEventUseCase> sendScreenViewEventUseCaseProvider,
      Provider<CheckForegroundLocationUseCase> checkForegroundLocationProvider,
      Provider<SetNeverMoreForegroundLocationUseCase> setNeverMoreForegroundLocationProvider,
      Provider<OpenGeolocationSettingsUseCase> openGeolocationSettingsProvider,
      Provider<GetDlvCoordinatesAvailabilityUseCase> getDlvCoordinatesAvailabilityProvider,
      Provider<CoroutinesDispatchers> coroutineDispatcherProvider) {
    // The body only assigns. No provider is called and none is checked for null here, so a null
    // provider gets through construction and only fails with a NullPointerException when get()
    // dereferences it.
    this.retrieveCountryConfigurationUseCaseProvider = retrieveCountryConfigurationUseCaseProvider;
    this.getEcommerceStateProvider = getEcommerceStateProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.fetchPlaceProvider = fetchPlaceProvider;
    this.getUserProvider = getUserProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.getLatestOrderRestaurantsUseCaseProvider = getLatestOrderRestaurantsUseCaseProvider;
    this.getRestaurantsLiteByIdProvider = getRestaurantsLiteByIdProvider;
    this.setPickupRestaurantProvider = setPickupRestaurantProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.permissionsPreferencesProvider = permissionsPreferencesProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.saveAddressInRoomProvider = saveAddressInRoomProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.sendScreenViewEventUseCaseProvider = sendScreenViewEventUseCaseProvider;
    this.checkForegroundLocationProvider = checkForegroundLocationProvider;
    this.setNeverMoreForegroundLocationProvider = setNeverMoreForegroundLocationProvider;
    this.openGeolocationSettingsProvider = openGeolocationSettingsProvider;
    this.getDlvCoordinatesAvailabilityProvider = getDlvCoordinatesAvailabilityProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Each call builds a new SearchRestaurantViewModel, and the view model itself is never reused
   * between calls. The providers are queried left to right in field order, so a provider that
   * builds its object on demand does so in that order. An exception from any provider ends the
   * call before the view model exists. Because the providers are queried every time, two view
   * models may or may not share a dependency, depending only on that provider's own binding.
   */
  @Override
  public SearchRestaurantViewModel get() {
    return newInstance(retrieveCountryConfigurationUseCaseProvider.get(), getEcommerceStateProvider.get(), getEcommerceConfigurationProvider.get(), fetchPlaceProvider.get(), getUserProvider.get(), getCurrentLocationProvider.get(), getLatestOrderRestaurantsUseCaseProvider.get(), getRestaurantsLiteByIdProvider.get(), setPickupRestaurantProvider.get(), permissionsRequesterProvider.get(), permissionsPreferencesProvider.get(), preferencesHandlerProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), saveAddressInRoomProvider.get(), getSelectedRestaurantProvider.get(), sendScreenViewEventUseCaseProvider.get(), checkForegroundLocationProvider.get(), setNeverMoreForegroundLocationProvider.get(), openGeolocationSettingsProvider.get(), getDlvCoordinatesAvailabilityProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It caches nothing, so every call
   * returns a separate factory holding the given providers in the same order.
   */
  public static SearchRestaurantViewModel_Factory create(
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<GetEcommerceStateUseCase> getEcommerceStateProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<FetchPlaceUseCase> fetchPlaceProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<GetLatestOrderRestaurantsUseCase> getLatestOrderRestaurantsUseCaseProvider,
      Provider<GetRestaurantsLiteByIdUseCase> getRestaurantsLiteByIdProvider,
      Provider<SetPickupRestaurantUseCase> setPickupRestaurantProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<PermissionsPreferencesHandler> permissionsPreferencesProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<SendScreenViewEventUseCase> sendScreenViewEventUseCaseProvider,
      Provider<CheckForegroundLocationUseCase> checkForegroundLocationProvider,
      Provider<SetNeverMoreForegroundLocationUseCase> setNeverMoreForegroundLocationProvider,
      Provider<OpenGeolocationSettingsUseCase> openGeolocationSettingsProvider,
      Provider<GetDlvCoordinatesAvailabilityUseCase> getDlvCoordinatesAvailabilityProvider,
      Provider<CoroutinesDispatchers> coroutineDispatcherProvider) {
    return new SearchRestaurantViewModel_Factory(retrieveCountryConfigurationUseCaseProvider, getEcommerceStateProvider, getEcommerceConfigurationProvider, fetchPlaceProvider, getUserProvider, getCurrentLocationProvider, getLatestOrderRestaurantsUseCaseProvider, getRestaurantsLiteByIdProvider, setPickupRestaurantProvider, permissionsRequesterProvider, permissionsPreferencesProvider, preferencesHandlerProvider, stringsProvider, analyticsManagerProvider, saveAddressInRoomProvider, getSelectedRestaurantProvider, sendScreenViewEventUseCaseProvider, checkForegroundLocationProvider, setNeverMoreForegroundLocationProvider, openGeolocationSettingsProvider, getDlvCoordinatesAvailabilityProvider, coroutineDispatcherProvider);
  }

  /**
   * Creates the view model from dependencies that are already resolved, with no provider involved.
   * get() funnels through here, so the direct constructor call lives in one place, and other
   * callers can pass in their own instances. The parameter names drop the Provider suffix but keep
   * the field order.
   */
  public static SearchRestaurantViewModel newInstance(
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      GetEcommerceStateUseCase getEcommerceState,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration, FetchPlaceUseCase fetchPlace,
      RetrieveUserUseCase getUser, GetCurrentLocationUseCase getCurrentLocation,
      GetLatestOrderRestaurantsUseCase getLatestOrderRestaurantsUseCase,
      GetRestaurantsLiteByIdUseCase getRestaurantsLiteById,
      SetPickupRestaurantUseCase setPickupRestaurant, PermissionsRequester permissionsRequester,
      PermissionsPreferencesHandler permissionsPreferences, PreferencesHandler preferencesHandler,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager,
      SaveAddressInRoomUseCase saveAddressInRoom,
      GetSelectedRestaurantUseCase getSelectedRestaurant,
      SendScreenViewEventUseCase sendScreenViewEventUseCase,
      CheckForegroundLocationUseCase checkForegroundLocation,
      SetNeverMoreForegroundLocationUseCase setNeverMoreForegroundLocation,
      OpenGeolocationSettingsUseCase openGeolocationSettings,
      GetDlvCoordinatesAvailabilityUseCase getDlvCoordinatesAvailability,
      CoroutinesDispatchers coroutineDispatcher) {
    // Positional call: the order here must match the SearchRestaurantViewModel constructor
    // exactly. Adding, removing or reordering a dependency means changing the fields, the
    // constructor, create, get and this method together.
    return new SearchRestaurantViewModel(retrieveCountryConfigurationUseCase, getEcommerceState, getEcommerceConfiguration, fetchPlace, getUser, getCurrentLocation, getLatestOrderRestaurantsUseCase, getRestaurantsLiteById, setPickupRestaurant, permissionsRequester, permissionsPreferences, preferencesHandler, stringsProvider, analyticsManager, saveAddressInRoom, getSelectedRestaurant, sendScreenViewEventUseCase, checkForegroundLocation, setNeverMoreForegroundLocation, openGeolocationSettings, getDlvCoordinatesAvailability, coroutineDispatcher);
  }
}
