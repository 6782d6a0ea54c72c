/*
 * Builds RegisterViewModel instances for Dagger from nine dependency providers. The constructor
 * and create only store those providers. Each get() call resolves all nine and passes them, in a
 * fixed order, to newInstance, which calls the view model's constructor. Nothing is cached, so
 * every get() yields a new view model.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator;
import com.norvevex.mcdonalds.user_usecases.auth.LoginUserUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RegisterUserUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  /**
   * One provider per constructor parameter of RegisterViewModel, declared in the same order as
   * that constructor takes its arguments.
   */
  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<NewUserInputValidator> newUserInputValidatorProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  private final Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider;

  private final Provider<RegisterUserUseCase> registerUserUseCaseProvider;

  private final Provider<LoginUserUseCase> loginUserUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Despite its name, this field is a Provider that yields a StringsProvider and is not itself
   * one; its get() returns the StringsProvider passed to the view model.
   */
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so building the factory resolves no
   * dependency and cannot fail on one.
   */
  public RegisterViewModel_Factory(Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<RegisterUserUseCase> registerUserUseCaseProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.newUserInputValidatorProvider = newUserInputValidatorProvider;
    this.retrieveCountryConfigurationUseCaseProvider = retrieveCountryConfigurationUseCaseProvider;
    this.retrieveAndSaveClientTokenProvider = retrieveAndSaveClientTokenProvider;
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stringsProvider = stringsProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
  }

  @Override
  public RegisterViewModel get() {
    return newInstance(preferencesHandlerProvider.get(), newUserInputValidatorProvider.get(), retrieveCountryConfigurationUseCaseProvider.get(), retrieveAndSaveClientTokenProvider.get(), registerUserUseCaseProvider.get(), loginUserUseCaseProvider.get(), analyticsManagerProvider.get(), stringsProvider.get(), screenViewEventUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the same nine providers in a new factory; the argument
   * order must match the constructor, since several parameters differ only in their type argument.
   */
  public static RegisterViewModel_Factory create(
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<RegisterUserUseCase> registerUserUseCaseProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    return new RegisterViewModel_Factory(preferencesHandlerProvider, newUserInputValidatorProvider, retrieveCountryConfigurationUseCaseProvider, retrieveAndSaveClientTokenProvider, registerUserUseCaseProvider, loginUserUseCaseProvider, analyticsManagerProvider, stringsProvider, screenViewEventUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers. The
   * arguments are passed positionally to RegisterViewModel's constructor, so reordering that
   * constructor's parameters requires changing this call and get() together.
   */
  public static RegisterViewModel newInstance(PreferencesHandler preferencesHandler,
      NewUserInputValidator newUserInputValidator,
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      RetrieveAndSaveClientToken retrieveAndSaveClientToken,
      RegisterUserUseCase registerUserUseCase, LoginUserUseCase loginUserUseCase,
      AnalyticsManager analyticsManager, StringsProvider stringsProvider,
      SendScreenViewEventUseCase screenViewEventUseCase) {
    return new RegisterViewModel(preferencesHandler, newUserInputValidator, retrieveCountryConfigurationUseCase, retrieveAndSaveClientToken, registerUserUseCase, loginUserUseCase, analyticsManager, stringsProvider, screenViewEventUseCase);
  }
}
