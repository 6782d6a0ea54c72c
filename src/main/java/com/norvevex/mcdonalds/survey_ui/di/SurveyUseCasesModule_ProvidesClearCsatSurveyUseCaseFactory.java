/*
 * Supplies the ClearCsatSurveyUseCase by passing a SurveyRepository from its provider to
 * SurveyUseCasesModule.providesClearCsatSurveyUseCase. The repository is requested only inside
 * get(), so creating the factory does not build it, and each get() yields whatever the module
 * method returns for a freshly resolved repository.
 */
package com.norvevex.mcdonalds.survey_ui.di;

import com.norvevex.mcdonalds.survey_data.SurveyRepository;
import com.norvevex.mcdonalds.survey_usecases.ClearCsatSurveyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyUseCasesModule_ProvidesClearCsatSurveyUseCaseFactory implements Factory<ClearCsatSurveyUseCase> {
  private final SurveyUseCasesModule module;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  public SurveyUseCasesModule_ProvidesClearCsatSurveyUseCaseFactory(SurveyUseCasesModule module, Provider<SurveyRepository> surveyRepositoryProvider) {
    this.module = module;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public ClearCsatSurveyUseCase get() {
    return providesClearCsatSurveyUseCase(module, surveyRepositoryProvider.get());
  }

  public static SurveyUseCasesModule_ProvidesClearCsatSurveyUseCaseFactory create(SurveyUseCasesModule module, Provider<SurveyRepository> surveyRepositoryProvider) {
    return new SurveyUseCasesModule_ProvidesClearCsatSurveyUseCaseFactory(module, surveyRepositoryProvider);
  }

  public static ClearCsatSurveyUseCase providesClearCsatSurveyUseCase(SurveyUseCasesModule instance, SurveyRepository surveyRepository) {
    // Fails with a NullPointerException if the module method returns null, so injection sites
    // never see a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesClearCsatSurveyUseCase(surveyRepository));
  }
}
