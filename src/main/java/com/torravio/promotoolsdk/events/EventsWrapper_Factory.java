/*
 * Builds EventsWrapper objects for Dagger from a SurveyRepository held behind a Provider. get
 * resolves the provider on every call and passes the result to newInstance, the one place the
 * constructor runs.
 */
package com.torravio.promotoolsdk.events;

import com.torravio.promotoolsdk.domain.repository.SurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsWrapper_Factory implements Factory<EventsWrapper> {
  private final Provider<SurveyRepository> surveyRepositoryProvider;

  public EventsWrapper_Factory(Provider<SurveyRepository> surveyRepositoryProvider) {
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public EventsWrapper get() {
    return newInstance(surveyRepositoryProvider.get());
  }

  public static EventsWrapper_Factory create(Provider<SurveyRepository> surveyRepositoryProvider) {
    return new EventsWrapper_Factory(surveyRepositoryProvider);
  }

  /**
   * Static, so a caller holding a repository can build the wrapper without a factory instance.
   */
  public static EventsWrapper newInstance(SurveyRepository surveyRepository) {
    return new EventsWrapper(surveyRepository);
  }
}
