/*
 * Builds PaymentMandatoryFieldsViewModel objects for Dagger from seven dependency providers. The
 * constructor, or the static create, stores the providers. Each call to get asks every provider
 * for a value and passes all seven to newInstance, which calls the view model constructor. Nothing
 * is cached here, so every get yields a new view model. newInstance can also be called directly
 * with ready-made objects, which skips the providers.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.payment_mandatory_fields_dialog;

import com.torravio.usecases.configuration.GetCountryListUseCase;
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_ui.validator.UserInputValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMandatoryFieldsViewModel_Factory implements Factory<PaymentMandatoryFieldsViewModel> {
  /**
   * Supplies the PreferencesHandler, the first constructor argument. Each provider field is set
   * once in the constructor and read only in get.
   */
  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<GetEcommerceConfigurationUseCase> configurationProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  private final Provider<UserInputValidator> userInputValidatorProvider;

  private final Provider<GetCountryListUseCase> getCountryListProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Takes the providers in the same order as the view model constructor's parameters. They are
   * stored unchecked, so a null provider fails only when get runs.
   */
  public PaymentMandatoryFieldsViewModel_Factory(Provider<PreferencesHandler> preferencesProvider,
      Provider<GetEcommerceConfigurationUseCase> configurationProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<UserInputValidator> userInputValidatorProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configurationProvider = configurationProvider;
    this.retrieveCountryConfigurationUseCaseProvider = retrieveCountryConfigurationUseCaseProvider;
    this.userInputValidatorProvider = userInputValidatorProvider;
    this.getCountryListProvider = getCountryListProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PaymentMandatoryFieldsViewModel get() {
    // The seven provider calls run left to right in argument order. A provider that throws stops
    // the build before any later provider is asked.
    return newInstance(preferencesProvider.get(), configurationProvider.get(), retrieveCountryConfigurationUseCaseProvider.get(), userInputValidatorProvider.get(), getCountryListProvider.get(), stringsProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; each call returns a distinct factory.
   */
  public static PaymentMandatoryFieldsViewModel_Factory create(
      Provider<PreferencesHandler> preferencesProvider,
      Provider<GetEcommerceConfigurationUseCase> configurationProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<UserInputValidator> userInputValidatorProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PaymentMandatoryFieldsViewModel_Factory(preferencesProvider, configurationProvider, retrieveCountryConfigurationUseCaseProvider, userInputValidatorProvider, getCountryListProvider, stringsProvider, analyticsManagerProvider);
  }

  public static PaymentMandatoryFieldsViewModel newInstance(PreferencesHandler preferences,
      GetEcommerceConfigurationUseCase configuration,
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      UserInputValidator userInputValidator, GetCountryListUseCase getCountryList,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager) {
    // Arguments pass straight through in the same order. All seven parameter types differ, so a
    // swapped argument would not compile.
    return new PaymentMandatoryFieldsViewModel(preferences, configuration, retrieveCountryConfigurationUseCase, userInputValidator, getCountryList, stringsProvider, analyticsManager);
  }
}
