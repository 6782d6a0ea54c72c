/*
 * Dagger factory that builds a CountriesViewModel from twelve providers, one for each constructor
 * argument. The constructor and create only store the providers, so nothing is resolved until get
 * is called. get then resolves every provider and passes the results in order to newInstance,
 * which calls the CountriesViewModel constructor. newInstance can also be called directly with
 * ready-made objects, bypassing the providers.
 */
package com.torravio.mcdonaldsbr.ui.fragments.countries;

import androidx.lifecycle.SavedStateHandle;

import com.example.analytics_usecase.screenviews.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.SaveCountryListInCacheUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.loyalty_usecases.sign_up_form.ClearLoyaltySignUpFormUseCase;
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.InitSalesForceMarketingCloudUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SetCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesViewModel_Factory implements Factory<CountriesViewModel> {
  /**
   * Each field holds a provider rather than the dependency itself, so resolution is deferred to
   * get and repeated on every call.
   */
  private final Provider<GetCountryListUseCase> getCountryListUseCaseProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<SaveCountryListInCacheUseCase> saveCountryListInCacheUseCaseProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationUseCaseProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<InitSalesForceMarketingCloudUseCase> initSalesForceMarketingCloudUseCaseProvider;

  private final Provider<SetCountryUseCase> setCountryUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LoyaltyPreferencesHandler> loyaltyPreferencesHandlerProvider;

  /**
   * The SavedStateHandle is resolved on each get like the others, so each view model receives
   * whatever handle this provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<ClearLoyaltySignUpFormUseCase> clearLoyaltySignUpFormProvider;

  public CountriesViewModel_Factory(
      Provider<GetCountryListUseCase> getCountryListUseCaseProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<SaveCountryListInCacheUseCase> saveCountryListInCacheUseCaseProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<InitSalesForceMarketingCloudUseCase> initSalesForceMarketingCloudUseCaseProvider,
      Provider<SetCountryUseCase> setCountryUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoyaltyPreferencesHandler> loyaltyPreferencesHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<ClearLoyaltySignUpFormUseCase> clearLoyaltySignUpFormProvider) {
    // Fields are assigned in parameter order. A null provider is not checked here and only fails
    // when get calls it.
    this.getCountryListUseCaseProvider = getCountryListUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.saveCountryListInCacheUseCaseProvider = saveCountryListInCacheUseCaseProvider;
    this.retrieveConfigurationUseCaseProvider = retrieveConfigurationUseCaseProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.initSalesForceMarketingCloudUseCaseProvider = initSalesForceMarketingCloudUseCaseProvider;
    this.setCountryUseCaseProvider = setCountryUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.loyaltyPreferencesHandlerProvider = loyaltyPreferencesHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.clearLoyaltySignUpFormProvider = clearLoyaltySignUpFormProvider;
  }

  @Override
  public CountriesViewModel get() {
    // Every call resolves all twelve providers left to right in the constructor's order and
    // returns a new CountriesViewModel. Whether dependencies are shared across calls depends on
    // each provider's own scope. An exception from any provider stops the build and propagates to
    // the caller.
    return newInstance(getCountryListUseCaseProvider.get(), preferencesProvider.get(), saveCountryListInCacheUseCaseProvider.get(), retrieveConfigurationUseCaseProvider.get(), getEcommerceConfigurationProvider.get(), initSalesForceMarketingCloudUseCaseProvider.get(), setCountryUseCaseProvider.get(), analyticsManagerProvider.get(), loyaltyPreferencesHandlerProvider.get(), savedStateHandleProvider.get(), screenViewEventUseCaseProvider.get(), clearLoyaltySignUpFormProvider.get());
  }

  public static CountriesViewModel_Factory create(
      Provider<GetCountryListUseCase> getCountryListUseCaseProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<SaveCountryListInCacheUseCase> saveCountryListInCacheUseCaseProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<InitSalesForceMarketingCloudUseCase> initSalesForceMarketingCloudUseCaseProvider,
      Provider<SetCountryUseCase> setCountryUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoyaltyPreferencesHandler> loyaltyPreferencesHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<ClearLoyaltySignUpFormUseCase> clearLoyaltySignUpFormProvider) {
    // Static entry point that only wraps the providers and keeps no cache, so two calls give two
    // independent factories.
    return new CountriesViewModel_Factory(getCountryListUseCaseProvider, preferencesProvider, saveCountryListInCacheUseCaseProvider, retrieveConfigurationUseCaseProvider, getEcommerceConfigurationProvider, initSalesForceMarketingCloudUseCaseProvider, setCountryUseCaseProvider, analyticsManagerProvider, loyaltyPreferencesHandlerProvider, savedStateHandleProvider, screenViewEventUseCaseProvider, clearLoyaltySignUpFormProvider);
  }

  public static CountriesViewModel newInstance(GetCountryListUseCase getCountryListUseCase,
      PreferencesHandler preferences, SaveCountryListInCacheUseCase saveCountryListInCacheUseCase,
      RetrieveCountryConfigurationUseCase retrieveConfigurationUseCase,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      InitSalesForceMarketingCloudUseCase initSalesForceMarketingCloudUseCase,
      SetCountryUseCase setCountryUseCase, AnalyticsManager analyticsManager,
      LoyaltyPreferencesHandler loyaltyPreferencesHandler, SavedStateHandle savedStateHandle,
      SendScreenViewEventUseCase screenViewEventUseCase,
      ClearLoyaltySignUpFormUseCase clearLoyaltySignUpForm) {
    // The arguments are positional and must follow the CountriesViewModel constructor's order.
    // This is the only place in the factory that calls that constructor.
    return new CountriesViewModel(getCountryListUseCase, preferences, saveCountryListInCacheUseCase, retrieveConfigurationUseCase, getEcommerceConfiguration, initSalesForceMarketingCloudUseCase, setCountryUseCase, analyticsManager, loyaltyPreferencesHandler, savedStateHandle, screenViewEventUseCase, clearLoyaltySignUpForm);
  }
}
