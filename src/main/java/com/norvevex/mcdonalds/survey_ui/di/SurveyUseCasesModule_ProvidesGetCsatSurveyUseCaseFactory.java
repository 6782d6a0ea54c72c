/*
 * Supplies a GetCsatSurveyUseCase: get() takes a SurveyRepository from its provider and passes it,
 * with the stored module instance, to the static providesGetCsatSurveyUseCase, which calls the
 * module's method of the same name. The factory holds no result, so repeated get() calls repeat
 * both the repository lookup and the module call.
 */
package com.norvevex.mcdonalds.survey_ui.di;

import com.norvevex.mcdonalds.survey_data.SurveyRepository;
import com.norvevex.mcdonalds.survey_usecases.GetCsatSurveyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyUseCasesModule_ProvidesGetCsatSurveyUseCaseFactory implements Factory<GetCsatSurveyUseCase> {
  private final SurveyUseCasesModule module;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  public SurveyUseCasesModule_ProvidesGetCsatSurveyUseCaseFactory(SurveyUseCasesModule module, Provider<SurveyRepository> surveyRepositoryProvider) {
    this.module = module;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public GetCsatSurveyUseCase get() {
    return providesGetCsatSurveyUseCase(module, surveyRepositoryProvider.get());
  }

  public static SurveyUseCasesModule_ProvidesGetCsatSurveyUseCaseFactory create(SurveyUseCasesModule module, Provider<SurveyRepository> surveyRepositoryProvider) {
    return new SurveyUseCasesModule_ProvidesGetCsatSurveyUseCaseFactory(module, surveyRepositoryProvider);
  }

  public static GetCsatSurveyUseCase providesGetCsatSurveyUseCase(SurveyUseCasesModule instance, SurveyRepository surveyRepository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesGetCsatSurveyUseCase(surveyRepository));
  }
}
