/*
 * Creates OnBoardingGeolocationViewModel instances for Dagger from ten dependency providers:
 * permissions, country from location, the country list, country configuration, marketing cloud
 * push setup, country selection, preferences, analytics, strings and screen-view events. The
 * constructor, or create(), stores the providers once. Every get() then asks each provider for a
 * value and passes the ten values to newInstance, which calls the view model's constructor. The
 * stored providers are the only state kept between calls.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.location_usecases.address.GetCountryFromLocationUseCase;
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.InitSalesForceMarketingCloudUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SetCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingGeolocationViewModel_Factory implements Factory<OnBoardingGeolocationViewModel> {
  /**
   * Each field holds a provider, not the dependency itself, so nothing is resolved until get()
   * runs. All fields are final and set only in the constructor.
   */
  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<GetCountryFromLocationUseCase> getCountryFromLocationProvider;

  private final Provider<GetCountryListUseCase> getCountryListProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationProvider;

  private final Provider<InitSalesForceMarketingCloudUseCase> initSalesForceMarketingCloudProvider;

  private final Provider<SetCountryUseCase> setCountryUseCaseProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * Every parameter has a distinct type, so a parameter order that differs between this
   * constructor, create() and newInstance() fails to compile instead of wiring the wrong
   * dependency. No argument is checked for null here.
   */
  public OnBoardingGeolocationViewModel_Factory(
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetCountryFromLocationUseCase> getCountryFromLocationProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationProvider,
      Provider<InitSalesForceMarketingCloudUseCase> initSalesForceMarketingCloudProvider,
      Provider<SetCountryUseCase> setCountryUseCaseProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.getCountryFromLocationProvider = getCountryFromLocationProvider;
    this.getCountryListProvider = getCountryListProvider;
    this.retrieveConfigurationProvider = retrieveConfigurationProvider;
    this.initSalesForceMarketingCloudProvider = initSalesForceMarketingCloudProvider;
    this.setCountryUseCaseProvider = setCountryUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stringsProvider = stringsProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
  }

  @Override
  public OnBoardingGeolocationViewModel get() {
    // The providers are read left to right in constructor order, each exactly once per call. If
    // any provider throws, construction stops and no view model is returned. Whether two view
    // models share a dependency depends on each provider's own scoping.
    return newInstance(permissionsRequesterProvider.get(), getCountryFromLocationProvider.get(), getCountryListProvider.get(), retrieveConfigurationProvider.get(), initSalesForceMarketingCloudProvider.get(), setCountryUseCaseProvider.get(), preferencesProvider.get(), analyticsManagerProvider.get(), stringsProvider.get(), screenViewEventUseCaseProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor. It does no checks, so a null provider
   * only shows up as a NullPointerException on the first get().
   */
  public static OnBoardingGeolocationViewModel_Factory create(
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetCountryFromLocationUseCase> getCountryFromLocationProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationProvider,
      Provider<InitSalesForceMarketingCloudUseCase> initSalesForceMarketingCloudProvider,
      Provider<SetCountryUseCase> setCountryUseCaseProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    return new OnBoardingGeolocationViewModel_Factory(permissionsRequesterProvider, getCountryFromLocationProvider, getCountryListProvider, retrieveConfigurationProvider, initSalesForceMarketingCloudProvider, setCountryUseCaseProvider, preferencesProvider, analyticsManagerProvider, stringsProvider, screenViewEventUseCaseProvider);
  }

  /**
   * Builds the view model straight from values that are already resolved, skipping the providers.
   * The argument order is the same as in get(), and no value is checked for null.
   */
  public static OnBoardingGeolocationViewModel newInstance(
      PermissionsRequester permissionsRequester,
      GetCountryFromLocationUseCase getCountryFromLocation,
      GetCountryListUseCase getCountryList,
      RetrieveCountryConfigurationUseCase retrieveConfiguration,
      InitSalesForceMarketingCloudUseCase initSalesForceMarketingCloud,
      SetCountryUseCase setCountryUseCase, PreferencesHandler preferences,
      AnalyticsManager analyticsManager, StringsProvider stringsProvider,
      SendScreenViewEventUseCase screenViewEventUseCase) {
    return new OnBoardingGeolocationViewModel(permissionsRequester, getCountryFromLocation, getCountryList, retrieveConfiguration, initSalesForceMarketingCloud, setCountryUseCase, preferences, analyticsManager, stringsProvider, screenViewEventUseCase);
  }
}
