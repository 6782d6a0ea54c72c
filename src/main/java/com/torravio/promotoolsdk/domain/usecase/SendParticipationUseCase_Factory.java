/*
 * Builds SendParticipationUseCase objects for Dagger from a SurveyRepository held behind a
 * Provider. get resolves the provider and hands the repository to newInstance, which calls the
 * constructor, so every call returns a new use case.
 */
package com.torravio.promotoolsdk.domain.usecase;

import com.torravio.promotoolsdk.domain.repository.SurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendParticipationUseCase_Factory implements Factory<SendParticipationUseCase> {
  private final Provider<SurveyRepository> surveyRepositoryProvider;

  public SendParticipationUseCase_Factory(Provider<SurveyRepository> surveyRepositoryProvider) {
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public SendParticipationUseCase get() {
    // The repository is re-read on each call, so whether it is shared depends on its binding.
    return newInstance(surveyRepositoryProvider.get());
  }

  public static SendParticipationUseCase_Factory create(
      Provider<SurveyRepository> surveyRepositoryProvider) {
    return new SendParticipationUseCase_Factory(surveyRepositoryProvider);
  }

  public static SendParticipationUseCase newInstance(SurveyRepository surveyRepository) {
    return new SendParticipationUseCase(surveyRepository);
  }
}
