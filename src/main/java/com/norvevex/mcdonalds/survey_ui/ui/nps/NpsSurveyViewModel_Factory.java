/*
 * Builds NpsSurveyViewModel instances from five Provider fields. The constructor and create only
 * store the providers. get() resolves each one in field order and passes the values to
 * newInstance, which calls the view model constructor in that same order.
 */
package com.norvevex.mcdonalds.survey_ui.ui.nps;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.survey_usecases.SendRateFeedbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NpsSurveyViewModel_Factory implements Factory<NpsSurveyViewModel> {
  private final Provider<StringsProvider> getStringProvider;

  private final Provider<SendRateFeedbackUseCase> sendRateFeedbackProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Typed only as Provider<String>. Its value reaches the view model as the fifth argument,
   * currentVersion.
   */
  private final Provider<String> currentVersionProvider;

  public NpsSurveyViewModel_Factory(Provider<StringsProvider> getStringProvider,
      Provider<SendRateFeedbackUseCase> sendRateFeedbackProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<String> currentVersionProvider) {
    // References are copied without checks, so a null provider fails only when get() dereferences
    // it.
    this.getStringProvider = getStringProvider;
    this.sendRateFeedbackProvider = sendRateFeedbackProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.currentVersionProvider = currentVersionProvider;
  }

  @Override
  public NpsSurveyViewModel get() {
    // Resolves all five providers on every call, so each view model gets whatever the providers
    // return at that moment.
    return newInstance(getStringProvider.get(), sendRateFeedbackProvider.get(), screenViewEventUseCaseProvider.get(), analyticsManagerProvider.get(), currentVersionProvider.get());
  }

  /**
   * Static equivalent of the constructor. Its argument order has to match the field order used by
   * get().
   */
  public static NpsSurveyViewModel_Factory create(Provider<StringsProvider> getStringProvider,
      Provider<SendRateFeedbackUseCase> sendRateFeedbackProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<String> currentVersionProvider) {
    return new NpsSurveyViewModel_Factory(getStringProvider, sendRateFeedbackProvider, screenViewEventUseCaseProvider, analyticsManagerProvider, currentVersionProvider);
  }

  /**
   * Direct construction path without providers, shared by get() so that both routes keep one
   * argument order.
   */
  public static NpsSurveyViewModel newInstance(StringsProvider getString,
      SendRateFeedbackUseCase sendRateFeedback,
      SendScreenViewEventUseCase screenViewEventUseCase, AnalyticsManager analyticsManager,
      String currentVersion) {
    return new NpsSurveyViewModel(getString, sendRateFeedback, screenViewEventUseCase, analyticsManager, currentVersion);
  }
}
