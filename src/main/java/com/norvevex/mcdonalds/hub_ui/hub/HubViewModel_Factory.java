/*
 * Builds a HubViewModel from six dependencies, each reached through its own Provider. The
 * component wires an instance through create(), and each get() call asks every provider afresh and
 * passes the results to newInstance. A new view model is therefore produced per call, while
 * whether the dependencies themselves are shared is left to their providers.
 */
package com.norvevex.mcdonalds.hub_ui.hub;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.hub_usecases.GetCitiesUseCase;
import com.norvevex.mcdonalds.hub_usecases.GetCityPartnersUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubViewModel_Factory implements Factory<HubViewModel> {
  // Providers are held rather than resolved objects, so nothing is built until get() runs.
  private final Provider<GetCitiesUseCase> getCitiesProvider;

  private final Provider<GetCityPartnersUseCase> getCityPartnersProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  public HubViewModel_Factory(Provider<GetCitiesUseCase> getCitiesProvider,
      Provider<GetCityPartnersUseCase> getCityPartnersProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    this.getCitiesProvider = getCitiesProvider;
    this.getCityPartnersProvider = getCityPartnersProvider;
    this.getUserProvider = getUserProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
  }

  @Override
  public HubViewModel get() {
    // Java evaluates arguments left to right, so dependencies are resolved in constructor order,
    // from the cities use case to the screen-view event use case. A provider that throws stops
    // construction before the later ones are asked.
    return newInstance(getCitiesProvider.get(), getCityPartnersProvider.get(), getUserProvider.get(), preferencesHandlerProvider.get(), analyticsManagerProvider.get(), screenViewEventUseCaseProvider.get());
  }

  // Static alternative to the constructor that the component uses to wire this factory; it stores
  // the providers without calling any of them.
  public static HubViewModel_Factory create(Provider<GetCitiesUseCase> getCitiesProvider,
      Provider<GetCityPartnersUseCase> getCityPartnersProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    return new HubViewModel_Factory(getCitiesProvider, getCityPartnersProvider, getUserProvider, preferencesHandlerProvider, analyticsManagerProvider, screenViewEventUseCaseProvider);
  }

  // Takes already-resolved arguments and bypasses the providers; the argument order must match
  // HubViewModel's constructor.
  public static HubViewModel newInstance(GetCitiesUseCase getCities, GetCityPartnersUseCase getCityPartners, RetrieveUserUseCase getUser, PreferencesHandler preferencesHandler, AnalyticsManager analyticsManager, SendScreenViewEventUseCase screenViewEventUseCase) {
    return new HubViewModel(getCities, getCityPartners, getUser, preferencesHandler, analyticsManager, screenViewEventUseCase);
  }
}
