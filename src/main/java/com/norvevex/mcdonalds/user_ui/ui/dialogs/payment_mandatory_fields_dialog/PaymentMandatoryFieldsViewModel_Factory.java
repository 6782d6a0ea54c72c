/*
 * Builds PaymentMandatoryFieldsViewModel instances for Dagger from seven dependency providers. The
 * constructor, or the static create, only stores the providers and does not resolve them. Each get
 * call asks every provider for its value at that moment. It then passes the seven results, in
 * constructor order, to newInstance, which runs the view model's constructor. Callers that already
 * hold resolved dependencies can call newInstance directly and skip the providers.
 */
package com.norvevex.mcdonalds.user_ui.ui.dialogs.payment_mandatory_fields_dialog;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_ui.validator.UserInputValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentMandatoryFieldsViewModel_Factory implements Factory<PaymentMandatoryFieldsViewModel> {
  // The factory holds providers rather than values so that resolution waits until get. Each get
  // then sees whatever each provider returns at that time, which may be a new object or a shared
  // one depending on how it is bound.
  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<GetEcommerceConfigurationUseCase> configurationProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  private final Provider<UserInputValidator> userInputValidatorProvider;

  private final Provider<GetCountryListUseCase> getCountryListProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Only stores references and does no checks, so a null provider passes through here and fails
  // later, when get calls it.
  public PaymentMandatoryFieldsViewModel_Factory(
      Provider<PreferencesHandler> preferencesProvider,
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

  // Every call builds a separate view model; the factory itself keeps no instance between calls.
  @Override
  public PaymentMandatoryFieldsViewModel get() {
    // All seven providers are resolved before the view model is constructed, so a provider that
    // throws stops the whole construction and nothing is returned.
    return newInstance(preferencesProvider.get(), configurationProvider.get(), retrieveCountryConfigurationUseCaseProvider.get(), userInputValidatorProvider.get(), getCountryListProvider.get(), stringsProvider.get(), analyticsManagerProvider.get());
  }

  // This is the static form of the constructor. It makes a new factory on each call, so two calls
  // with the same providers give two distinct factories.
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

  // The view model's constructor call lives only here, and get delegates to it. Changing that
  // constructor's parameters therefore means changing this list, the fields and get together.
  public static PaymentMandatoryFieldsViewModel newInstance(PreferencesHandler preferences,
      GetEcommerceConfigurationUseCase configuration,
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      UserInputValidator userInputValidator, GetCountryListUseCase getCountryList,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager) {
    return new PaymentMandatoryFieldsViewModel(preferences, configuration, retrieveCountryConfigurationUseCase, userInputValidator, getCountryList, stringsProvider, analyticsManager);
  }
}
