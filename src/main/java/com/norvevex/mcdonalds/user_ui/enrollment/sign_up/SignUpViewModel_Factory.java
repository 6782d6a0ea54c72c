/*
 * Creates SignUpViewModel instances for Dagger from nine providers: an input validator, country
 * configuration, client token retrieval and saving, user registration, preferences, analytics,
 * strings, screen-view events and a SavedStateHandle. The constructor, or create(), stores the
 * providers. Each get() then resolves them in a fixed order and passes the results to newInstance,
 * which calls the view model's constructor. The factory keeps only the providers, so separate
 * calls share a dependency only where that provider itself returns the same object.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator;
import com.norvevex.mcdonalds.user_usecases.auth.RegisterUserUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * The fields are final providers set once in the constructor, and none is resolved before get().
   */
  private final Provider<NewUserInputValidator> newUserInputValidatorProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  private final Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider;

  private final Provider<RegisterUserUseCase> registerUserUseCaseProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * This is read on each get() like the other providers, so every new view model receives whatever
   * handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The nine parameter types are all distinct, so an order that disagrees with create() or
   * newInstance() is a compile error rather than a silent miswiring. Nulls are stored without a
   * check.
   */
  public SignUpViewModel_Factory(Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<RegisterUserUseCase> registerUserUseCaseProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.newUserInputValidatorProvider = newUserInputValidatorProvider;
    this.retrieveCountryConfigurationUseCaseProvider = retrieveCountryConfigurationUseCaseProvider;
    this.retrieveAndSaveClientTokenProvider = retrieveAndSaveClientTokenProvider;
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stringsProvider = stringsProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Each provider is called once per get(), from the validator through to the saved state
    // handle. An exception from any provider aborts construction and leaves no view model behind.
    return newInstance(newUserInputValidatorProvider.get(), retrieveCountryConfigurationUseCaseProvider.get(), retrieveAndSaveClientTokenProvider.get(), registerUserUseCaseProvider.get(), preferencesHandlerProvider.get(), analyticsManagerProvider.get(), stringsProvider.get(), screenViewEventUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to the constructor. A null provider passes through unchecked and surfaces as a
   * NullPointerException on the first get().
   */
  public static SignUpViewModel_Factory create(
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<RegisterUserUseCase> registerUserUseCaseProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SignUpViewModel_Factory(newUserInputValidatorProvider, retrieveCountryConfigurationUseCaseProvider, retrieveAndSaveClientTokenProvider, registerUserUseCaseProvider, preferencesHandlerProvider, analyticsManagerProvider, stringsProvider, screenViewEventUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model from resolved values without touching any provider. The argument
   * order matches get() and the view model constructor.
   */
  public static SignUpViewModel newInstance(NewUserInputValidator newUserInputValidator,
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      RetrieveAndSaveClientToken retrieveAndSaveClientToken,
      RegisterUserUseCase registerUserUseCase, PreferencesHandler preferencesHandler,
      AnalyticsManager analyticsManager, StringsProvider stringsProvider,
      SendScreenViewEventUseCase screenViewEventUseCase, SavedStateHandle savedStateHandle) {
    return new SignUpViewModel(newUserInputValidator, retrieveCountryConfigurationUseCase, retrieveAndSaveClientToken, registerUserUseCase, preferencesHandler, analyticsManager, stringsProvider, screenViewEventUseCase, savedStateHandle);
  }
}
