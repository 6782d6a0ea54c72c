/*
 * Builds a forgot-password view model from eight injected dependencies. The constructor or the
 * static create method stores one javax.inject Provider per dependency. Later, get pulls one
 * instance from each provider, in the order of the view model's constructor parameters, and hands
 * them to newInstance, which calls that constructor. The factory holds no other state, so each get
 * call yields a new view model, while the providers decide whether the dependencies themselves are
 * shared or fresh.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.forgot_password;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator;
import com.norvevex.mcdonalds.user_usecases.auth.RequestActivationEmailUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.ResetPasswordUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  /**
   * Each provider field is final and set once in the constructor. None is checked for null here,
   * so a null provider only fails when get calls it.
   */
  private final Provider<NewUserInputValidator> newUserInputValidatorProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationProvider;

  private final Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<RequestActivationEmailUseCase> requestActivationEmailProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventProvider;

  private final Provider<StringsProvider> stringsProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public ForgotPasswordViewModel_Factory(
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<RequestActivationEmailUseCase> requestActivationEmailProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventProvider,
      Provider<StringsProvider> stringsProvider) {
    this.newUserInputValidatorProvider = newUserInputValidatorProvider;
    this.retrieveCountryConfigurationProvider = retrieveCountryConfigurationProvider;
    this.retrieveAndSaveClientTokenProvider = retrieveAndSaveClientTokenProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.requestActivationEmailProvider = requestActivationEmailProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screenViewEventProvider = screenViewEventProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Resolves all eight providers on every call, left to right, then delegates. For example, two
    // get calls make sixteen provider calls and return two distinct view model objects. The use
    // cases inside them may still be the same objects if their providers return shared instances.
    return newInstance(newUserInputValidatorProvider.get(), retrieveCountryConfigurationProvider.get(), retrieveAndSaveClientTokenProvider.get(), resetPasswordUseCaseProvider.get(), requestActivationEmailProvider.get(), analyticsManagerProvider.get(), screenViewEventProvider.get(), stringsProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order; it forwards all eight
   * providers unchanged and returns a fresh factory.
   */
  public static ForgotPasswordViewModel_Factory create(
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<RequestActivationEmailUseCase> requestActivationEmailProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventProvider,
      Provider<StringsProvider> stringsProvider) {
    return new ForgotPasswordViewModel_Factory(newUserInputValidatorProvider, retrieveCountryConfigurationProvider, retrieveAndSaveClientTokenProvider, resetPasswordUseCaseProvider, requestActivationEmailProvider, analyticsManagerProvider, screenViewEventProvider, stringsProvider);
  }

  /**
   * Constructs the view model directly from ready instances, bypassing the providers. Because get
   * delegates here, this is the only place that calls the view model's constructor.
   */
  public static ForgotPasswordViewModel newInstance(NewUserInputValidator newUserInputValidator,
      RetrieveCountryConfigurationUseCase retrieveCountryConfiguration,
      RetrieveAndSaveClientToken retrieveAndSaveClientToken,
      ResetPasswordUseCase resetPasswordUseCase,
      RequestActivationEmailUseCase requestActivationEmail, AnalyticsManager analyticsManager,
      SendScreenViewEventUseCase screenViewEvent, StringsProvider stringsProvider) {
    return new ForgotPasswordViewModel(newUserInputValidator, retrieveCountryConfiguration, retrieveAndSaveClientToken, resetPasswordUseCase, requestActivationEmail, analyticsManager, screenViewEvent, stringsProvider);
  }
}
