/*
 * Builds AddressDetailBaseViewModel instances for Dagger from eighteen dependency providers.
 * create and the constructor only store the providers. Each get() resolves all eighteen, left to
 * right, and passes the results to newInstance, which calls the view model's constructor in the
 * same positional order. newInstance is public and static, so a caller that already holds the
 * resolved dependencies can build the view model without a factory. Nothing is cached here: every
 * get() returns a new view model, and any reuse across screens or configuration changes has to
 * come from the caller.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.analytics_usecase.alert.SendGoLoginAnalyticsUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.location_usecases.address.GetAddressByLocationUseCase;
import com.norvevex.mcdonalds.location_usecases.address.GetAddressByPointUseCase;
import com.norvevex.mcdonalds.location_usecases.address.GetLocationByAddressUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetDlvCoordinatesAvailabilityUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.favorite_addresses.SendFavoriteAddressUseCase;
import com.norvevex.mcdonalds.user_usecases.favorite_addresses.UpdateFavoriteAddressUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class holds only providers, never resolved values, so creating the factory is cheap and it
 * keeps no per-screen state between get() calls.
 */
public final class AddressDetailBaseViewModel_Factory implements Factory<AddressDetailBaseViewModel> {
  /**
   * The provider fields are declared in the same order as the constructor parameters, and get()
   * resolves them in that order.
   */
  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<GetAddressByLocationUseCase> getAddressByLocationProvider;

  private final Provider<GetAddressByPointUseCase> getAddressByPointProvider;

  private final Provider<GetLocationByAddressUseCase> getLocationByAddressProvider;

  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<SendFavoriteAddressUseCase> sendFavoriteAddressProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  /**
   * Like the other providers, this one is asked again on each get() call, so the handle a view
   * model receives is whatever this provider returns at that moment; the factory neither keeps nor
   * reuses it.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<UpdateFavoriteAddressUseCase> updateFavoriteAddressProvider;

  private final Provider<GetDlvCoordinatesAvailabilityUseCase> getDlvCoordinatesAvailabilityProvider;

  private final Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider;

  /**
   * The providers are stored unchanged and without null checks, so a null provider fails only
   * later, with a NullPointerException when get() reaches it.
   */
  public AddressDetailBaseViewModel_Factory(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetAddressByLocationUseCase> getAddressByLocationProvider,
      Provider<GetAddressByPointUseCase> getAddressByPointProvider,
      Provider<GetLocationByAddressUseCase> getLocationByAddressProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<SendFavoriteAddressUseCase> sendFavoriteAddressProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<UpdateFavoriteAddressUseCase> updateFavoriteAddressProvider,
      Provider<GetDlvCoordinatesAvailabilityUseCase> getDlvCoordinatesAvailabilityProvider,
      Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider) {
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.getAddressByLocationProvider = getAddressByLocationProvider;
    this.getAddressByPointProvider = getAddressByPointProvider;
    this.getLocationByAddressProvider = getLocationByAddressProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.saveAddressInRoomProvider = saveAddressInRoomProvider;
    this.getUserProvider = getUserProvider;
    this.sendFavoriteAddressProvider = sendFavoriteAddressProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.updateFavoriteAddressProvider = updateFavoriteAddressProvider;
    this.getDlvCoordinatesAvailabilityProvider = getDlvCoordinatesAvailabilityProvider;
    this.sendGoLoginAnalyticsProvider = sendGoLoginAnalyticsProvider;
  }

  /**
   * Each call resolves the eighteen providers in argument order and builds a separate view model,
   * so two calls give two distinct objects. For example, if the fourteenth provider,
   * savedStateHandleProvider, throws, the thirteen before it have already been resolved, the four
   * after it are never asked, and no view model is built.
   */
  @Override
  public AddressDetailBaseViewModel get() {
    return newInstance(getEcommerceConfigurationProvider.get(), permissionsRequesterProvider.get(), getAddressByLocationProvider.get(), getAddressByPointProvider.get(), getLocationByAddressProvider.get(), getDeliveryStateProvider.get(), saveAddressInRoomProvider.get(), getUserProvider.get(), sendFavoriteAddressProvider.get(), preferencesHandlerProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), getSelectedRestaurantProvider.get(), savedStateHandleProvider.get(), screenViewEventUseCaseProvider.get(), updateFavoriteAddressProvider.get(), getDlvCoordinatesAvailabilityProvider.get(), sendGoLoginAnalyticsProvider.get());
  }

  /**
   * Has the same effect as calling the constructor: the providers are stored and none is called,
   * so dependencies are still resolved lazily, once per get().
   */
  public static AddressDetailBaseViewModel_Factory create(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetAddressByLocationUseCase> getAddressByLocationProvider,
      Provider<GetAddressByPointUseCase> getAddressByPointProvider,
      Provider<GetLocationByAddressUseCase> getLocationByAddressProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<SendFavoriteAddressUseCase> sendFavoriteAddressProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<UpdateFavoriteAddressUseCase> updateFavoriteAddressProvider,
      Provider<GetDlvCoordinatesAvailabilityUseCase> getDlvCoordinatesAvailabilityProvider,
      Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider) {
    return new AddressDetailBaseViewModel_Factory(getEcommerceConfigurationProvider, permissionsRequesterProvider, getAddressByLocationProvider, getAddressByPointProvider, getLocationByAddressProvider, getDeliveryStateProvider, saveAddressInRoomProvider, getUserProvider, sendFavoriteAddressProvider, preferencesHandlerProvider, stringsProvider, analyticsManagerProvider, getSelectedRestaurantProvider, savedStateHandleProvider, screenViewEventUseCaseProvider, updateFavoriteAddressProvider, getDlvCoordinatesAvailabilityProvider, sendGoLoginAnalyticsProvider);
  }

  /**
   * Every parameter has a distinct type, so passing arguments in the wrong order fails to compile
   * instead of quietly putting one use case in another's slot. To add a dependency, change this
   * signature, the constructor call below, create, the constructor and get() together, keeping one
   * order throughout.
   */
  public static AddressDetailBaseViewModel newInstance(
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      PermissionsRequester permissionsRequester, GetAddressByLocationUseCase getAddressByLocation,
      GetAddressByPointUseCase getAddressByPoint,
      GetLocationByAddressUseCase getLocationByAddress, GetEcommerceStateUseCase getDeliveryState,
      SaveAddressInRoomUseCase saveAddressInRoom, RetrieveUserUseCase getUser,
      SendFavoriteAddressUseCase sendFavoriteAddress, PreferencesHandler preferencesHandler,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager,
      GetSelectedRestaurantUseCase getSelectedRestaurant, SavedStateHandle savedStateHandle,
      SendScreenViewEventUseCase screenViewEventUseCase,
      UpdateFavoriteAddressUseCase updateFavoriteAddress,
      GetDlvCoordinatesAvailabilityUseCase getDlvCoordinatesAvailability,
      SendGoLoginAnalyticsUseCase sendGoLoginAnalytics) {
    // The values pass straight through in the order they arrived, with no null checks, so whatever
    // the constructor requires of its arguments also applies to callers of newInstance.
    return new AddressDetailBaseViewModel(getEcommerceConfiguration, permissionsRequester, getAddressByLocation, getAddressByPoint, getLocationByAddress, getDeliveryState, saveAddressInRoom, getUser, sendFavoriteAddress, preferencesHandler, stringsProvider, analyticsManager, getSelectedRestaurant, savedStateHandle, screenViewEventUseCase, updateFavoriteAddress, getDlvCoordinatesAvailability, sendGoLoginAnalytics);
  }
}
