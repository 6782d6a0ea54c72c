/*
 * Builds DeliveryAddressViewModel instances for Dagger from fourteen providers, one per
 * constructor dependency. create stores the providers, get draws one value from each and hands
 * them to newInstance, and newInstance calls the constructor. Nothing is cached between calls, so
 * every get produces a separate view model.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address;

import com.torravio.data.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.handlers.preferences.DeliveryPreferencesHandler;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase;
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase;
import com.torravio.usecases.delivery.address.GetAddressByLocationUseCase;
import com.torravio.usecases.delivery.address.SaveAddressInRoomUseCase;
import com.torravio.usecases.favourites.DeleteFavoriteAddressUseCase;
import com.torravio.usecases.location.FetchPlaceUseCase;
import com.torravio.usecases.location.FindPredictionDirectionsUseCase;
import com.torravio.usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressViewModel_Factory implements Factory<DeliveryAddressViewModel> {
  /**
   * Each field holds a Provider rather than a value, so the dependency is resolved only when get
   * runs and comes from whatever scope Dagger bound it in.
   */
  private final Provider<GetAddressByLocationUseCase> getAddressByLocationProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  /**
   * Supplies the RetrieveCountryConfigurationUseCase passed as the sixth constructor argument.
   */
  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Together with fetchPlaceProvider, supplies the ninth and tenth constructor arguments.
   */
  private final Provider<FindPredictionDirectionsUseCase> findPredictionDirectionsProvider;

  private final Provider<FetchPlaceUseCase> fetchPlaceProvider;

  /**
   * Supplies the RetrieveUserUseCase passed as the eleventh constructor argument.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider;

  private final Provider<DeleteFavoriteAddressUseCase> deleteFavoriteAddressProvider;

  private final Provider<StringsProvider> stringsProvider;

  /**
   * Only stores the fourteen providers; no provider is called here, so no dependency is created
   * until get runs.
   */
  public DeliveryAddressViewModel_Factory(
      Provider<GetAddressByLocationUseCase> getAddressByLocationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FindPredictionDirectionsUseCase> findPredictionDirectionsProvider,
      Provider<FetchPlaceUseCase> fetchPlaceProvider, Provider<RetrieveUserUseCase> getUserProvider,
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<DeleteFavoriteAddressUseCase> deleteFavoriteAddressProvider,
      Provider<StringsProvider> stringsProvider) {
    // Assignment only; a null provider is not rejected here and would fail with
    // NullPointerException on the first get.
    this.getAddressByLocationProvider = getAddressByLocationProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.setDeliveryTypeProvider = setDeliveryTypeProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.deliveryPreferencesHandlerProvider = deliveryPreferencesHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.findPredictionDirectionsProvider = findPredictionDirectionsProvider;
    this.fetchPlaceProvider = fetchPlaceProvider;
    this.getUserProvider = getUserProvider;
    this.saveAddressInRoomProvider = saveAddressInRoomProvider;
    this.deleteFavoriteAddressProvider = deleteFavoriteAddressProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public DeliveryAddressViewModel get() {
    return newInstance(getAddressByLocationProvider.get(), permissionsRequesterProvider.get(), getDeliveryStateProvider.get(), setDeliveryTypeProvider.get(), getEcommerceConfigurationProvider.get(), getCountryConfigurationProvider.get(), deliveryPreferencesHandlerProvider.get(), analyticsManagerProvider.get(), findPredictionDirectionsProvider.get(), fetchPlaceProvider.get(), getUserProvider.get(), saveAddressInRoomProvider.get(), deleteFavoriteAddressProvider.get(), stringsProvider.get());
  }

  /**
   * Static entry point for the component wiring; it does the same as the constructor and resolves
   * nothing yet.
   */
  public static DeliveryAddressViewModel_Factory create(
      Provider<GetAddressByLocationUseCase> getAddressByLocationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FindPredictionDirectionsUseCase> findPredictionDirectionsProvider,
      Provider<FetchPlaceUseCase> fetchPlaceProvider, Provider<RetrieveUserUseCase> getUserProvider,
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<DeleteFavoriteAddressUseCase> deleteFavoriteAddressProvider,
      Provider<StringsProvider> stringsProvider) {
    return new DeliveryAddressViewModel_Factory(getAddressByLocationProvider, permissionsRequesterProvider, getDeliveryStateProvider, setDeliveryTypeProvider, getEcommerceConfigurationProvider, getCountryConfigurationProvider, deliveryPreferencesHandlerProvider, analyticsManagerProvider, findPredictionDirectionsProvider, fetchPlaceProvider, getUserProvider, saveAddressInRoomProvider, deleteFavoriteAddressProvider, stringsProvider);
  }

  /**
   * Builds the view model from concrete dependencies without any Provider, for callers that
   * already hold them; get delegates here, so both paths construct the object the same way.
   */
  public static DeliveryAddressViewModel newInstance(
      GetAddressByLocationUseCase getAddressByLocationUseCase,
      PermissionsRequester permissionsRequester, GetDeliveryStateUseCase getDeliveryStateUseCase,
      SetDeliveryTypeUseCase setDeliveryTypeUseCase,
      GetEcommerceConfigurationUseCase getEcommerceConfigurationUseCase,
      RetrieveCountryConfigurationUseCase getCountryConfigurationUseCase,
      DeliveryPreferencesHandler deliveryPreferencesHandler, AnalyticsManager analyticsManager,
      FindPredictionDirectionsUseCase findPredictionDirectionsUseCase,
      FetchPlaceUseCase fetchPlaceUseCase, RetrieveUserUseCase getUserUseCase,
      SaveAddressInRoomUseCase saveAddressInRoomUseCase,
      DeleteFavoriteAddressUseCase deleteFavoriteAddressUseCase, StringsProvider stringsProvider) {
    return new DeliveryAddressViewModel(getAddressByLocationUseCase, permissionsRequester, getDeliveryStateUseCase, setDeliveryTypeUseCase, getEcommerceConfigurationUseCase, getCountryConfigurationUseCase, deliveryPreferencesHandler, analyticsManager, findPredictionDirectionsUseCase, fetchPlaceUseCase, getUserUseCase, saveAddressInRoomUseCase, deleteFavoriteAddressUseCase, stringsProvider);
  }
}
