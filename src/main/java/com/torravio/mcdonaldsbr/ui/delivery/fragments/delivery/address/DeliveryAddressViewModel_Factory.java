/*
 * Builds DeliveryAddressViewModel instances from nine providers, one for each constructor
 * argument. The static create method and the constructor only store the providers, and nothing is
 * read from them until get runs. get then pulls one value from each provider and passes all nine
 * to newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready-made dependencies, which skips the providers entirely.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.handlers.preferences.DeliveryPreferencesHandler;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase;
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase;
import com.torravio.usecases.delivery.address.GetAddressByLocationUseCase;
import com.torravio.usecases.location.FindPredictionDirectionsUseCase;
import com.norvevex.mcdonalds.location_usecases.address.FetchPlaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every provider field is final and is set once in the constructor. The factory holds no other
 * state, so one factory can serve any number of get calls.
 */
public final class DeliveryAddressViewModel_Factory
    implements Factory<DeliveryAddressViewModel> {
  private final Provider<GetAddressByLocationUseCase> getAddressByLocationProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FindPredictionDirectionsUseCase> findPredictionDirectionsProvider;

  private final Provider<FetchPlaceUseCase> fetchPlaceProvider;

  /**
   * Stores the providers without calling or checking them. A null provider therefore fails only
   * later, with a NullPointerException, when get dereferences it.
   */
  public DeliveryAddressViewModel_Factory(
      Provider<GetAddressByLocationUseCase> getAddressByLocationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FindPredictionDirectionsUseCase> findPredictionDirectionsProvider,
      Provider<FetchPlaceUseCase> fetchPlaceProvider) {
    this.getAddressByLocationProvider = getAddressByLocationProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.setDeliveryTypeProvider = setDeliveryTypeProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.deliveryPreferencesHandlerProvider = deliveryPreferencesHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.findPredictionDirectionsProvider = findPredictionDirectionsProvider;
    this.fetchPlaceProvider = fetchPlaceProvider;
  }

  @Override
  public DeliveryAddressViewModel get() {
    // Each call asks every provider again and builds a new view model. Whether the use cases
    // inside are shared between view models depends on what each provider returns, not on this
    // factory. Java evaluates the arguments left to right, so if a provider throws, the providers
    // after it are not read.
    return newInstance(
        getAddressByLocationProvider.get(),
        permissionsRequesterProvider.get(),
        getDeliveryStateProvider.get(),
        setDeliveryTypeProvider.get(),
        getEcommerceConfigurationProvider.get(),
        deliveryPreferencesHandlerProvider.get(),
        analyticsManagerProvider.get(),
        findPredictionDirectionsProvider.get(),
        fetchPlaceProvider.get());
  }

  /**
   * Same as calling the public constructor with the same nine providers in the same order.
   */
  public static DeliveryAddressViewModel_Factory create(
      Provider<GetAddressByLocationUseCase> getAddressByLocationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FindPredictionDirectionsUseCase> findPredictionDirectionsProvider,
      Provider<FetchPlaceUseCase> fetchPlaceProvider) {
    return new DeliveryAddressViewModel_Factory(
        getAddressByLocationProvider,
        permissionsRequesterProvider,
        getDeliveryStateProvider,
        setDeliveryTypeProvider,
        getEcommerceConfigurationProvider,
        deliveryPreferencesHandlerProvider,
        analyticsManagerProvider,
        findPredictionDirectionsProvider,
        fetchPlaceProvider);
  }

  /**
   * Passes its arguments straight to the DeliveryAddressViewModel constructor by position, so this
   * parameter order must match that constructor's parameter list. No argument is checked for null
   * here.
   */
  public static DeliveryAddressViewModel newInstance(
      GetAddressByLocationUseCase getAddressByLocation,
      PermissionsRequester permissionsRequester,
      GetDeliveryStateUseCase getDeliveryState,
      SetDeliveryTypeUseCase setDeliveryType,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      DeliveryPreferencesHandler deliveryPreferencesHandler,
      AnalyticsManager analyticsManager,
      FindPredictionDirectionsUseCase findPredictionDirections,
      FetchPlaceUseCase fetchPlace) {
    return new DeliveryAddressViewModel(
        getAddressByLocation,
        permissionsRequester,
        getDeliveryState,
        setDeliveryType,
        getEcommerceConfiguration,
        deliveryPreferencesHandler,
        analyticsManager,
        findPredictionDirections,
        fetchPlace);
  }
}
