/*
 * Builds HubViewModel instances for the dependency graph from five providers: cities, city
 * partners, user, preferences and analytics. get draws one value from each provider and passes
 * them to newInstance, which calls the HubViewModel constructor. create only stores the providers,
 * so no dependency is fetched until get runs.
 */
package com.torravio.mcdonaldsbr.ui.fragments.hub;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.hub_usecases.GetCitiesUseCase;
import com.norvevex.mcdonalds.hub_usecases.GetCityPartnersUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubViewModel_Factory implements Factory<HubViewModel> {
  private final Provider<GetCitiesUseCase> getCitiesProvider;

  private final Provider<GetCityPartnersUseCase> getCityPartnersProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubViewModel_Factory(Provider<GetCitiesUseCase> getCitiesProvider,
      Provider<GetCityPartnersUseCase> getCityPartnersProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.getCitiesProvider = getCitiesProvider;
    this.getCityPartnersProvider = getCityPartnersProvider;
    this.getUserProvider = getUserProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HubViewModel get() {
    // Every call asks each provider again, so whether HubViewModel instances share a dependency
    // depends on how that dependency is scoped. The arguments must stay in the constructor's
    // order.
    return newInstance(getCitiesProvider.get(), getCityPartnersProvider.get(), getUserProvider.get(), preferencesHandlerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * No provider is called here; the providers are only stored for later get calls.
   */
  public static HubViewModel_Factory create(Provider<GetCitiesUseCase> getCitiesProvider,
      Provider<GetCityPartnersUseCase> getCityPartnersProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubViewModel_Factory(getCitiesProvider, getCityPartnersProvider, getUserProvider, preferencesHandlerProvider, analyticsManagerProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build a HubViewModel directly, without
   * any providers.
   */
  public static HubViewModel newInstance(GetCitiesUseCase getCities,
      GetCityPartnersUseCase getCityPartners, RetrieveUserUseCase getUser,
      PreferencesHandler preferencesHandler, AnalyticsManager analyticsManager) {
    return new HubViewModel(getCities, getCityPartners, getUser, preferencesHandler, analyticsManager);
  }
}
