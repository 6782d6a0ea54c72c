/*
 * Builds PromoToolSdk objects for Dagger from four providers. get() pulls one value from each
 * provider in a fixed order: configuration use case, survey use case, events wrapper, then
 * participation use case. It passes them to newInstance, which calls the PromoToolSdk constructor
 * in that same order. The constructor and create only store providers, so nothing is fetched until
 * get() is called, and every get() call fetches again.
 */
package com.torravio.promotoolsdk;

import com.torravio.promotoolsdk.domain.usecase.RetrieveConfigurationUseCase;
import com.torravio.promotoolsdk.domain.usecase.RetrieveSurveyUseCase;
import com.torravio.promotoolsdk.domain.usecase.SendParticipationUseCase;
import com.torravio.promotoolsdk.events.EventsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoToolSdk_Factory implements Factory<PromoToolSdk> {
  /**
   * Named for a survey configuration but typed as RetrieveConfigurationUseCase; it feeds the first
   * constructor argument.
   */
  private final Provider<RetrieveConfigurationUseCase> retrieveSurveyConfigurationUseCaseProvider;

  private final Provider<RetrieveSurveyUseCase> retrieveSurveyUseCaseProvider;

  private final Provider<EventsWrapper> eventsWrapperProvider;

  private final Provider<SendParticipationUseCase> sendParticipationUseCaseProvider;

  public PromoToolSdk_Factory(
      Provider<RetrieveConfigurationUseCase> retrieveSurveyConfigurationUseCaseProvider,
      Provider<RetrieveSurveyUseCase> retrieveSurveyUseCaseProvider,
      Provider<EventsWrapper> eventsWrapperProvider,
      Provider<SendParticipationUseCase> sendParticipationUseCaseProvider) {
    this.retrieveSurveyConfigurationUseCaseProvider = retrieveSurveyConfigurationUseCaseProvider;
    this.retrieveSurveyUseCaseProvider = retrieveSurveyUseCaseProvider;
    this.eventsWrapperProvider = eventsWrapperProvider;
    this.sendParticipationUseCaseProvider = sendParticipationUseCaseProvider;
  }

  @Override
  public PromoToolSdk get() {
    // Arguments are matched by position, so the provider order here must stay aligned with the
    // parameter order of newInstance.
    return newInstance(
        retrieveSurveyConfigurationUseCaseProvider.get(),
        retrieveSurveyUseCaseProvider.get(),
        eventsWrapperProvider.get(),
        sendParticipationUseCaseProvider.get());
  }

  public static PromoToolSdk_Factory create(
      Provider<RetrieveConfigurationUseCase> retrieveSurveyConfigurationUseCaseProvider,
      Provider<RetrieveSurveyUseCase> retrieveSurveyUseCaseProvider,
      Provider<EventsWrapper> eventsWrapperProvider,
      Provider<SendParticipationUseCase> sendParticipationUseCaseProvider) {
    return new PromoToolSdk_Factory(
        retrieveSurveyConfigurationUseCaseProvider,
        retrieveSurveyUseCaseProvider,
        eventsWrapperProvider,
        sendParticipationUseCaseProvider);
  }

  /**
   * Lets code that already holds the four objects build a PromoToolSdk without going through
   * providers.
   */
  public static PromoToolSdk newInstance(
      RetrieveConfigurationUseCase retrieveSurveyConfigurationUseCase,
      RetrieveSurveyUseCase retrieveSurveyUseCase,
      EventsWrapper eventsWrapper,
      SendParticipationUseCase sendParticipationUseCase) {
    return new PromoToolSdk(
        retrieveSurveyConfigurationUseCase,
        retrieveSurveyUseCase,
        eventsWrapper,
        sendParticipationUseCase);
  }
}
