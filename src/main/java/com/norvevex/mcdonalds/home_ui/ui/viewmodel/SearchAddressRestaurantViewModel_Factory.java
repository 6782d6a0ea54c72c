/*
 * Builds SearchAddressRestaurantViewModel objects for Dagger. The constructor or create stores
 * eight javax.inject.Provider handles. Each get() resolves every provider once and passes the
 * results, in a fixed order, to newInstance, which calls the view-model constructor. Nothing is
 * cached, so every get() yields a new view model; sharing of dependencies depends on each
 * provider's scope. The parameter order across get, create and newInstance must match the
 * SearchAddressRestaurantViewModel constructor exactly.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.location_usecases.address.FindPredictionDirectionsUseCase;
import com.norvevex.mcdonalds.location_usecases.address.GetAddressByLocationUseCase;
import com.norvevex.mcdonalds.location_usecases.lookup.GetColombiaCitiesUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchAddressRestaurantViewModel_Factory implements Factory<SearchAddressRestaurantViewModel> {
  // The eight provider fields follow the view-model constructor's parameter order and are resolved
  // only inside get().
  private final Provider<GetAddressByLocationUseCase> getAddressByLocationProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  // The field name differs from its type: it supplies a GetEcommerceStateUseCase, which becomes
  // the third constructor argument.
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FindPredictionDirectionsUseCase> findPredictionDirectionsProvider;

  // Supplies the PreferencesHandler passed as the seventh constructor argument.
  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<GetColombiaCitiesUseCase> getColombiaCitiesProvider;

  // Keeps the references as given, without null checks; a null provider fails only when get()
  // dereferences it.
  public SearchAddressRestaurantViewModel_Factory(
      Provider<GetAddressByLocationUseCase> getAddressByLocationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FindPredictionDirectionsUseCase> findPredictionDirectionsProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<GetColombiaCitiesUseCase> getColombiaCitiesProvider) {
    this.getAddressByLocationProvider = getAddressByLocationProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.findPredictionDirectionsProvider = findPredictionDirectionsProvider;
    this.preferencesProvider = preferencesProvider;
    this.getColombiaCitiesProvider = getColombiaCitiesProvider;
  }

  @Override
  public SearchAddressRestaurantViewModel get() {
    // Resolves each provider exactly once per call, in constructor order. An exception from any
    // provider stops construction and propagates.
    return newInstance(getAddressByLocationProvider.get(), permissionsRequesterProvider.get(), getDeliveryStateProvider.get(), getEcommerceConfigurationProvider.get(), analyticsManagerProvider.get(), findPredictionDirectionsProvider.get(), preferencesProvider.get(), getColombiaCitiesProvider.get());
  }

  // Static equivalent of the constructor, returning a new factory on every call.
  public static SearchAddressRestaurantViewModel_Factory create(
      Provider<GetAddressByLocationUseCase> getAddressByLocationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FindPredictionDirectionsUseCase> findPredictionDirectionsProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<GetColombiaCitiesUseCase> getColombiaCitiesProvider) {
    return new SearchAddressRestaurantViewModel_Factory(getAddressByLocationProvider, permissionsRequesterProvider, getDeliveryStateProvider, getEcommerceConfigurationProvider, analyticsManagerProvider, findPredictionDirectionsProvider, preferencesProvider, getColombiaCitiesProvider);
  }

  // Forwards ready-made dependencies straight to the SearchAddressRestaurantViewModel constructor,
  // bypassing the providers entirely.
  public static SearchAddressRestaurantViewModel newInstance(
      GetAddressByLocationUseCase getAddressByLocation, PermissionsRequester permissionsRequester,
      GetEcommerceStateUseCase getDeliveryState,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      AnalyticsManager analyticsManager,
      FindPredictionDirectionsUseCase findPredictionDirections, PreferencesHandler preferences,
      GetColombiaCitiesUseCase getColombiaCities) {
    return new SearchAddressRestaurantViewModel(getAddressByLocation, permissionsRequester, getDeliveryState, getEcommerceConfiguration, analyticsManager, findPredictionDirections, preferences, getColombiaCities);
  }
}
