/*
 * Builds CountriesViewModel instances on demand from nine dependency providers. The constructor or
 * create() stores the providers. Each get() asks every provider for a value and passes the results
 * to newInstance, which calls the view model constructor directly. The factory caches nothing, so
 * each get() returns a new view model. Whether a dependency is shared or fresh depends on its own
 * provider.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.countries;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.loyalty_usecases.sign_up_form.ClearLoyaltySignUpFormUseCase;
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.InitSalesForceMarketingCloudUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SetCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesViewModel_Factory implements Factory<CountriesViewModel> {
  /**
   * Providers are held instead of values, so each dependency is resolved only when get() runs, not
   * when the factory is built.
   */
  private final Provider<GetCountryListUseCase> getCountryListUseCaseProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationUseCaseProvider;

  private final Provider<InitSalesForceMarketingCloudUseCase> initSalesForceMarketingCloudUseCaseProvider;

  private final Provider<SetCountryUseCase> setCountryUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<ClearLoyaltySignUpFormUseCase> clearLoyaltySignUpFormProvider;

  /**
   * Resolved on each get() alongside the use cases; the factory gives the saved state no special
   * handling.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CountriesViewModel_Factory(
      Provider<GetCountryListUseCase> getCountryListUseCaseProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<InitSalesForceMarketingCloudUseCase> initSalesForceMarketingCloudUseCaseProvider,
      Provider<SetCountryUseCase> setCountryUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<ClearLoyaltySignUpFormUseCase> clearLoyaltySignUpFormProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // These assignments do no null checks, so a null provider fails only later, when get() calls
    // it.
    this.getCountryListUseCaseProvider = getCountryListUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.retrieveConfigurationUseCaseProvider = retrieveConfigurationUseCaseProvider;
    this.initSalesForceMarketingCloudUseCaseProvider = initSalesForceMarketingCloudUseCaseProvider;
    this.setCountryUseCaseProvider = setCountryUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.clearLoyaltySignUpFormProvider = clearLoyaltySignUpFormProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CountriesViewModel get() {
    // Java evaluates the nine provider calls left to right, so dependencies are resolved in
    // constructor-parameter order before the view model exists. If any provider throws, the call
    // aborts and no view model is built.
    return newInstance(getCountryListUseCaseProvider.get(), preferencesProvider.get(), retrieveConfigurationUseCaseProvider.get(), initSalesForceMarketingCloudUseCaseProvider.get(), setCountryUseCaseProvider.get(), analyticsManagerProvider.get(), screenViewEventUseCaseProvider.get(), clearLoyaltySignUpFormProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor. Each call returns a new factory, unlike the key
   * factories, which hand out one shared instance.
   */
  public static CountriesViewModel_Factory create(
      Provider<GetCountryListUseCase> getCountryListUseCaseProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<InitSalesForceMarketingCloudUseCase> initSalesForceMarketingCloudUseCaseProvider,
      Provider<SetCountryUseCase> setCountryUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<ClearLoyaltySignUpFormUseCase> clearLoyaltySignUpFormProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CountriesViewModel_Factory(getCountryListUseCaseProvider, preferencesProvider, retrieveConfigurationUseCaseProvider, initSalesForceMarketingCloudUseCaseProvider, setCountryUseCaseProvider, analyticsManagerProvider, screenViewEventUseCaseProvider, clearLoyaltySignUpFormProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without touching providers. Its
   * parameter order is the contract that get() relies on.
   */
  public static CountriesViewModel newInstance(GetCountryListUseCase getCountryListUseCase,
      PreferencesHandler preferences, RetrieveCountryConfigurationUseCase retrieveConfigurationUseCase,
      InitSalesForceMarketingCloudUseCase initSalesForceMarketingCloudUseCase,
      SetCountryUseCase setCountryUseCase, AnalyticsManager analyticsManager,
      SendScreenViewEventUseCase screenViewEventUseCase,
      ClearLoyaltySignUpFormUseCase clearLoyaltySignUpForm, SavedStateHandle savedStateHandle) {
    return new CountriesViewModel(getCountryListUseCase, preferences, retrieveConfigurationUseCase, initSalesForceMarketingCloudUseCase, setCountryUseCase, analyticsManager, screenViewEventUseCase, clearLoyaltySignUpForm, savedStateHandle);
  }
}
