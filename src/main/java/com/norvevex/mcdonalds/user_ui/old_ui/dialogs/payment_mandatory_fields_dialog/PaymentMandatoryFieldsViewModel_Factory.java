/*
 * Builds PaymentMandatoryFieldsViewModel instances for Dagger from seven dependency providers. The
 * constructor or create stores the providers without calling them. Each get call then asks every
 * provider for a value and passes the seven results, in constructor order, to newInstance, which
 * calls the view model constructor. Because providers are queried on each get, whether
 * dependencies are shared or fresh depends on how each provider is scoped.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.dialogs.payment_mandatory_fields_dialog;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMandatoryFieldsViewModel_Factory implements Factory<PaymentMandatoryFieldsViewModel> {
  /**
   * Providers are held unresolved, so dependencies are fetched only when get builds a view model,
   * not when this factory is created.
   */
  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<GetEcommerceConfigurationUseCase> configurationProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  private final Provider<NewUserInputValidator> newUserInputValidatorProvider;

  private final Provider<GetCountryListUseCase> getCountryListProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers as given, with no null checks, so a null provider only shows up when get
   * calls it.
   */
  public PaymentMandatoryFieldsViewModel_Factory(
      Provider<PreferencesHandler> preferencesProvider,
      Provider<GetEcommerceConfigurationUseCase> configurationProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configurationProvider = configurationProvider;
    this.retrieveCountryConfigurationUseCaseProvider = retrieveCountryConfigurationUseCaseProvider;
    this.newUserInputValidatorProvider = newUserInputValidatorProvider;
    this.getCountryListProvider = getCountryListProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PaymentMandatoryFieldsViewModel get() {
    // Resolves all seven providers in constructor parameter order and hands the results to
    // newInstance. A new view model comes back on every call, because this factory caches nothing.
    return newInstance(preferencesProvider.get(), configurationProvider.get(), retrieveCountryConfigurationUseCaseProvider.get(), newUserInputValidatorProvider.get(), getCountryListProvider.get(), stringsProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static alternative to the constructor. It returns a new factory on every call, wrapping the
   * same seven providers in the same order.
   */
  public static PaymentMandatoryFieldsViewModel_Factory create(
      Provider<PreferencesHandler> preferencesProvider,
      Provider<GetEcommerceConfigurationUseCase> configurationProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PaymentMandatoryFieldsViewModel_Factory(preferencesProvider, configurationProvider, retrieveCountryConfigurationUseCaseProvider, newUserInputValidatorProvider, getCountryListProvider, stringsProvider, analyticsManagerProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, without providers.
   * Arguments are passed by position, so their order must match the view model constructor
   * exactly.
   */
  public static PaymentMandatoryFieldsViewModel newInstance(PreferencesHandler preferences,
      GetEcommerceConfigurationUseCase configuration,
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      NewUserInputValidator newUserInputValidator, GetCountryListUseCase getCountryList,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager) {
    return new PaymentMandatoryFieldsViewModel(preferences, configuration, retrieveCountryConfigurationUseCase, newUserInputValidator, getCountryList, stringsProvider, analyticsManager);
  }
}
