/*
 * Supplies the SaveCsatSurveyUseCase from SurveyUseCasesModule, built on a SurveyRepository. The
 * constructor only stores the module and the repository provider; the repository is resolved
 * lazily in get(), which routes through the static providesSaveCsatSurveyUseCase so that both
 * entry points share the same null check.
 */
package com.norvevex.mcdonalds.survey_ui.di;

import com.norvevex.mcdonalds.survey_data.SurveyRepository;
import com.norvevex.mcdonalds.survey_usecases.SaveCsatSurveyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyUseCasesModule_ProvidesSaveCsatSurveyUseCaseFactory implements Factory<SaveCsatSurveyUseCase> {
  private final SurveyUseCasesModule module;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  public SurveyUseCasesModule_ProvidesSaveCsatSurveyUseCaseFactory(SurveyUseCasesModule module, Provider<SurveyRepository> surveyRepositoryProvider) {
    this.module = module;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public SaveCsatSurveyUseCase get() {
    // A new repository lookup happens on every call.
    return providesSaveCsatSurveyUseCase(module, surveyRepositoryProvider.get());
  }

  public static SurveyUseCasesModule_ProvidesSaveCsatSurveyUseCaseFactory create(SurveyUseCasesModule module, Provider<SurveyRepository> surveyRepositoryProvider) {
    return new SurveyUseCasesModule_ProvidesSaveCsatSurveyUseCaseFactory(module, surveyRepositoryProvider);
  }

  public static SaveCsatSurveyUseCase providesSaveCsatSurveyUseCase(SurveyUseCasesModule instance, SurveyRepository surveyRepository) {
    // The module must not return null: checkNotNullFromProvides throws a NullPointerException in
    // that case.
    return Preconditions.checkNotNullFromProvides(instance.providesSaveCsatSurveyUseCase(surveyRepository));
  }
}
