/*
 * Builds PaymentMandatoryFieldsViewModel instances for Dagger from seven providers, one per
 * constructor parameter. These are preferences, ecommerce configuration, country configuration,
 * input validator, country list, strings and analytics. The constructor or create stores the
 * providers, and get resolves every provider at call time and forwards the values to newInstance,
 * which calls the view model constructor. All parameter lists are positional. Adding or reordering
 * a dependency therefore means changing the fields, constructor, create, get and newInstance
 * together.
 */
package com.norvevex.mcdonalds.user_ui.composables.dialogs.payment_mandatory_fields_dialog;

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
  private final Provider<PreferencesHandler> preferencesProvider;

  /**
   * This field provides a GetEcommerceConfigurationUseCase rather than a configuration value. get
   * passes it as the second constructor argument.
   */
  private final Provider<GetEcommerceConfigurationUseCase> configurationProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  private final Provider<NewUserInputValidator> newUserInputValidatorProvider;

  /**
   * Provides the GetCountryListUseCase, which newInstance receives as getCountryList, the fifth
   * argument.
   */
  private final Provider<GetCountryListUseCase> getCountryListProvider;

  /**
   * This is a Provider of StringsProvider, so stringsProvider.get() in get yields the
   * StringsProvider dependency itself.
   */
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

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
    // All seven providers are resolved, in field order, on every call before construction. If any
    // provider throws, no view model is returned.
    return newInstance(preferencesProvider.get(), configurationProvider.get(), retrieveCountryConfigurationUseCaseProvider.get(), newUserInputValidatorProvider.get(), getCountryListProvider.get(), stringsProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It performs no null checks, so a
   * null provider fails only when get calls it.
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
   * Constructs the view model directly from already resolved dependencies, without the providers.
   * The parameter order must match the view model constructor.
   */
  public static PaymentMandatoryFieldsViewModel newInstance(PreferencesHandler preferences,
      GetEcommerceConfigurationUseCase configuration,
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      NewUserInputValidator newUserInputValidator, GetCountryListUseCase getCountryList,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager) {
    return new PaymentMandatoryFieldsViewModel(preferences, configuration, retrieveCountryConfigurationUseCase, newUserInputValidator, getCountryList, stringsProvider, analyticsManager);
  }
}
