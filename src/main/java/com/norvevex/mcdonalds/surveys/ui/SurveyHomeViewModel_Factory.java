/*
 * Builds SurveyHomeViewModel objects from a CategoriesRateUseCase and a SendRateFeedbackUseCase,
 * each supplied through its own Provider. get resolves both providers and passes the results to
 * newInstance, the only place the constructor is called. create just wraps the two providers in a
 * factory.
 */
package com.norvevex.mcdonalds.surveys.ui;

import com.norvevex.mcdonalds.surveys.domain.usecases.CategoriesRateUseCase;
import com.norvevex.mcdonalds.surveys.domain.usecases.SendRateFeedbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyHomeViewModel_Factory implements Factory<SurveyHomeViewModel> {
  private final Provider<CategoriesRateUseCase> categoriesRateUseCaseProvider;

  private final Provider<SendRateFeedbackUseCase> sendRateFeedbackUseCaseProvider;

  public SurveyHomeViewModel_Factory(Provider<CategoriesRateUseCase> categoriesRateUseCaseProvider,
      Provider<SendRateFeedbackUseCase> sendRateFeedbackUseCaseProvider) {
    this.categoriesRateUseCaseProvider = categoriesRateUseCaseProvider;
    this.sendRateFeedbackUseCaseProvider = sendRateFeedbackUseCaseProvider;
  }

  @Override
  public SurveyHomeViewModel get() {
    // Both providers are read on every call, categories use case first. The factory keeps no view
    // model, so each call constructs a new one.
    return newInstance(categoriesRateUseCaseProvider.get(), sendRateFeedbackUseCaseProvider.get());
  }

  public static SurveyHomeViewModel_Factory create(
      Provider<CategoriesRateUseCase> categoriesRateUseCaseProvider,
      Provider<SendRateFeedbackUseCase> sendRateFeedbackUseCaseProvider) {
    return new SurveyHomeViewModel_Factory(categoriesRateUseCaseProvider, sendRateFeedbackUseCaseProvider);
  }

  /**
   * Static, so a caller holding both use cases can construct the view model directly. The argument
   * order must match the SurveyHomeViewModel constructor.
   */
  public static SurveyHomeViewModel newInstance(CategoriesRateUseCase categoriesRateUseCase,
      SendRateFeedbackUseCase sendRateFeedbackUseCase) {
    return new SurveyHomeViewModel(categoriesRateUseCase, sendRateFeedbackUseCase);
  }
}
