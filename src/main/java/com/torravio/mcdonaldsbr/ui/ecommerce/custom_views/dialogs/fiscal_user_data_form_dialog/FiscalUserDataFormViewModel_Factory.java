/*
 * Builds FiscalUserDataFormViewModel instances for Dagger from five providers, one per constructor
 * dependency. create wraps the providers in a factory, get draws a value from each provider and
 * passes them to newInstance, and newInstance calls the constructor directly.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_user_data_form_dialog;

import com.torravio.data.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler;
import com.torravio.mcdonaldsbr.handlers.utils.validators.UserInputValidator;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiscalUserDataFormViewModel_Factory implements Factory<FiscalUserDataFormViewModel> {
  /**
   * Held as Providers rather than instances, so each dependency is resolved only when get runs;
   * whether that value is shared depends on how each provider is bound.
   */
  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<UserInputValidator> userInputValidatorProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FiscalUserDataFormViewModel_Factory(Provider<PreferencesHandler> preferencesProvider,
      Provider<UserInputValidator> userInputValidatorProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userInputValidatorProvider = userInputValidatorProvider;
    this.retrieveCountryConfigurationUseCaseProvider = retrieveCountryConfigurationUseCaseProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Calls every provider on each invocation, so each call returns a new view model; argument order
   * follows the constructor: preferences, validator, country configuration use case, strings,
   * analytics.
   */
  @Override
  public FiscalUserDataFormViewModel get() {
    return newInstance(preferencesProvider.get(), userInputValidatorProvider.get(), retrieveCountryConfigurationUseCaseProvider.get(), stringsProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static entry point for the component wiring; it only stores the providers and resolves nothing
   * yet.
   */
  public static FiscalUserDataFormViewModel_Factory create(
      Provider<PreferencesHandler> preferencesProvider,
      Provider<UserInputValidator> userInputValidatorProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FiscalUserDataFormViewModel_Factory(preferencesProvider, userInputValidatorProvider, retrieveCountryConfigurationUseCaseProvider, stringsProvider, analyticsManagerProvider);
  }

  /**
   * Needs no providers, so callers that already hold concrete dependencies can build the view
   * model directly; the five parameter types all differ, so passing them out of order would not
   * compile.
   */
  public static FiscalUserDataFormViewModel newInstance(PreferencesHandler preferencesHandler,
      UserInputValidator userInputValidator,
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager) {
    return new FiscalUserDataFormViewModel(preferencesHandler, userInputValidator, retrieveCountryConfigurationUseCase, stringsProvider, analyticsManager);
  }
}
