/*
 * Builds SurveyViewModel instances for Dagger from three providers: a categories-rate use case, a
 * rate-feedback use case and a version string. The constructor and create only store the
 * providers. Each get call resolves all three and hands the values to newInstance, which calls the
 * view model constructor directly.
 */
package com.torravio.mcdonaldsbr.ui.fragments.survey;

import com.norvevex.mcdonalds.survey_usecases.GetCategoriesRateUseCase;
import com.norvevex.mcdonalds.survey_usecases.SendRateFeedbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyViewModel_Factory implements Factory<SurveyViewModel> {
  private final Provider<GetCategoriesRateUseCase> getCategoriesRateProvider;

  private final Provider<SendRateFeedbackUseCase> sendRateFeedbackProvider;

  // Supplies the String the view model receives as its currentVersion argument; it is the only
  // dependency here that is not a use case.
  private final Provider<String> currentVersionProvider;

  public SurveyViewModel_Factory(Provider<GetCategoriesRateUseCase> getCategoriesRateProvider,
      Provider<SendRateFeedbackUseCase> sendRateFeedbackProvider,
      Provider<String> currentVersionProvider) {
    this.getCategoriesRateProvider = getCategoriesRateProvider;
    this.sendRateFeedbackProvider = sendRateFeedbackProvider;
    this.currentVersionProvider = currentVersionProvider;
  }

  @Override
  public SurveyViewModel get() {
    // Every call resolves each provider again, in constructor-parameter order, and returns a new
    // view model, so whether dependencies are shared depends on how those providers are scoped.
    return newInstance(getCategoriesRateProvider.get(), sendRateFeedbackProvider.get(), currentVersionProvider.get());
  }

  public static SurveyViewModel_Factory create(
      Provider<GetCategoriesRateUseCase> getCategoriesRateProvider,
      Provider<SendRateFeedbackUseCase> sendRateFeedbackProvider,
      Provider<String> currentVersionProvider) {
    return new SurveyViewModel_Factory(getCategoriesRateProvider, sendRateFeedbackProvider, currentVersionProvider);
  }

  // Builds the view model from dependencies the caller already holds, with no providers involved.
  public static SurveyViewModel newInstance(GetCategoriesRateUseCase getCategoriesRate,
      SendRateFeedbackUseCase sendRateFeedback, String currentVersion) {
    return new SurveyViewModel(getCategoriesRate, sendRateFeedback, currentVersion);
  }
}
