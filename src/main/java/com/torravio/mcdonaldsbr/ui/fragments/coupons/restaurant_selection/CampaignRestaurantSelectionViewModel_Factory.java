/*
 * Builds CampaignRestaurantSelectionViewModel instances for Dagger from six Providers, one per
 * constructor dependency, stored when the factory is made. get() asks every Provider for a value
 * in the constructor's parameter order and hands them to newInstance, which calls the constructor.
 * create() is the static way to build the factory, while newInstance can be called with instances
 * already in hand. The factory keeps no state beyond the Providers, so whether a dependency is
 * fresh or shared per view model depends only on how its Provider is scoped.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.location_usecases.utils.SortByLocationUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.RetrieveRestaurantsByKeysUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignRestaurantSelectionViewModel_Factory implements Factory<CampaignRestaurantSelectionViewModel> {
  /**
   * Providers rather than values are kept, so nothing is resolved until get() runs, and each get()
   * resolves all six again.
   */
  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  private final Provider<RetrieveRestaurantsByKeysUseCase> getRestaurantsByKeysProvider;

  private final Provider<SortByLocationUseCase> sortByLocationProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CampaignRestaurantSelectionViewModel_Factory(
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<RetrieveRestaurantsByKeysUseCase> getRestaurantsByKeysProvider,
      Provider<SortByLocationUseCase> sortByLocationProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.getRestaurantsByKeysProvider = getRestaurantsByKeysProvider;
    this.sortByLocationProvider = sortByLocationProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CampaignRestaurantSelectionViewModel get() {
    // Every call builds a new view model; the six parameter types all differ, so passing arguments
    // in the wrong order fails to compile instead of wiring the wrong dependency.
    return newInstance(permissionsRequesterProvider.get(), getCurrentLocationProvider.get(), getRestaurantsByKeysProvider.get(), sortByLocationProvider.get(), preferencesHandlerProvider.get(), analyticsManagerProvider.get());
  }

  public static CampaignRestaurantSelectionViewModel_Factory create(
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<RetrieveRestaurantsByKeysUseCase> getRestaurantsByKeysProvider,
      Provider<SortByLocationUseCase> sortByLocationProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CampaignRestaurantSelectionViewModel_Factory(permissionsRequesterProvider, getCurrentLocationProvider, getRestaurantsByKeysProvider, sortByLocationProvider, preferencesHandlerProvider, analyticsManagerProvider);
  }

  /**
   * Skips the Providers entirely, so a caller holding ready instances, such as a test, can build
   * the view model directly.
   */
  public static CampaignRestaurantSelectionViewModel newInstance(
      PermissionsRequester permissionsRequester, GetCurrentLocationUseCase getCurrentLocation,
      RetrieveRestaurantsByKeysUseCase getRestaurantsByKeys, SortByLocationUseCase sortByLocation,
      PreferencesHandler preferencesHandler, AnalyticsManager analyticsManager) {
    return new CampaignRestaurantSelectionViewModel(permissionsRequester, getCurrentLocation, getRestaurantsByKeys, sortByLocation, preferencesHandler, analyticsManager);
  }
}
