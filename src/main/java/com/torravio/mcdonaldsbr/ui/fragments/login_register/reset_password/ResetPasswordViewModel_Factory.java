/*
 * Builds ResetPasswordViewModel instances for the dependency graph from seven providers, one per
 * constructor argument. An instance of the factory holds the providers and resolves all of them on
 * each get() call. The static create and newInstance methods let callers either wrap providers or
 * pass objects they already hold. Both paths end in the same constructor call, so newInstance is
 * the one place that must follow the ViewModel constructor's parameter list.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.reset_password;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator;
import com.norvevex.mcdonalds.user_usecases.auth.RequestActivationEmailUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.ResetPasswordUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  /**
   * Providers are kept instead of resolved values, so each get() asks them again; whether that
   * gives new or shared objects depends on how each binding is scoped.
   */
  private final Provider<NewUserInputValidator> newUserInputValidatorProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  private final Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<RequestActivationEmailUseCase> requestActivationEmailUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * Stores the providers without calling any of them; nothing is resolved until get() runs.
   */
  public ResetPasswordViewModel_Factory(
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<RequestActivationEmailUseCase> requestActivationEmailUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    this.newUserInputValidatorProvider = newUserInputValidatorProvider;
    this.retrieveCountryConfigurationUseCaseProvider = retrieveCountryConfigurationUseCaseProvider;
    this.retrieveAndSaveClientTokenProvider = retrieveAndSaveClientTokenProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.requestActivationEmailUseCaseProvider = requestActivationEmailUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
  }

  /**
   * Resolves every provider in field order and hands the results to newInstance, so each call
   * builds a separate ResetPasswordViewModel; if any provider throws, no ViewModel is built.
   */
  @Override
  public ResetPasswordViewModel get() {
    return newInstance(newUserInputValidatorProvider.get(), retrieveCountryConfigurationUseCaseProvider.get(), retrieveAndSaveClientTokenProvider.get(), resetPasswordUseCaseProvider.get(), requestActivationEmailUseCaseProvider.get(), analyticsManagerProvider.get(), screenViewEventUseCaseProvider.get());
  }

  /**
   * Does the same as calling the constructor and caches nothing, so two calls give two separate
   * factories.
   */
  public static ResetPasswordViewModel_Factory create(
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<RequestActivationEmailUseCase> requestActivationEmailUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    return new ResetPasswordViewModel_Factory(newUserInputValidatorProvider, retrieveCountryConfigurationUseCaseProvider, retrieveAndSaveClientTokenProvider, resetPasswordUseCaseProvider, requestActivationEmailUseCaseProvider, analyticsManagerProvider, screenViewEventUseCaseProvider);
  }

  /**
   * Plain constructor call with no provider lookups, for callers that already hold all seven
   * dependencies; it passes them straight through in the order the ResetPasswordViewModel
   * constructor declares them.
   */
  public static ResetPasswordViewModel newInstance(NewUserInputValidator newUserInputValidator,
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      RetrieveAndSaveClientToken retrieveAndSaveClientToken,
      ResetPasswordUseCase resetPasswordUseCase,
      RequestActivationEmailUseCase requestActivationEmailUseCase,
      AnalyticsManager analyticsManager, SendScreenViewEventUseCase screenViewEventUseCase) {
    return new ResetPasswordViewModel(newUserInputValidator, retrieveCountryConfigurationUseCase, retrieveAndSaveClientToken, resetPasswordUseCase, requestActivationEmailUseCase, analyticsManager, screenViewEventUseCase);
  }
}
