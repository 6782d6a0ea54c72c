/*
 * Supplies the GetCategoriesRateUseCase for injection by handing a SurveyRepository to
 * SurveyUseCasesModule.providesGetCategoriesUseCase. The static method can be called directly with
 * a module and a repository, bypassing providers; get() resolves the repository provider each time
 * and then calls that same method.
 */
package com.norvevex.mcdonalds.survey_ui.di;

import com.norvevex.mcdonalds.survey_data.SurveyRepository;
import com.norvevex.mcdonalds.survey_usecases.GetCategoriesRateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyUseCasesModule_ProvidesGetCategoriesUseCaseFactory implements Factory<GetCategoriesRateUseCase> {
  private final SurveyUseCasesModule module;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  public SurveyUseCasesModule_ProvidesGetCategoriesUseCaseFactory(SurveyUseCasesModule module, Provider<SurveyRepository> surveyRepositoryProvider) {
    this.module = module;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public GetCategoriesRateUseCase get() {
    return providesGetCategoriesUseCase(module, surveyRepositoryProvider.get());
  }

  public static SurveyUseCasesModule_ProvidesGetCategoriesUseCaseFactory create(SurveyUseCasesModule module, Provider<SurveyRepository> surveyRepositoryProvider) {
    return new SurveyUseCasesModule_ProvidesGetCategoriesUseCaseFactory(module, surveyRepositoryProvider);
  }

  public static GetCategoriesRateUseCase providesGetCategoriesUseCase(SurveyUseCasesModule instance, SurveyRepository surveyRepository) {
    // A null result from the module becomes a NullPointerException here, so the use case handed
    // out is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetCategoriesUseCase(surveyRepository));
  }
}
