/*
 * A Dagger Factory for SurveyRepository: get() takes a SurveyRepositoryImp from
 * surveyRepositoryImpProvider and returns what RepositoryModule.provideSurveyRepository makes of
 * it. The order, provider and then module, repeats on every call because this class keeps no
 * result.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.promotoolsdk.domain.repository.SurveyRepository;
import com.torravio.promotoolsdk.repository.survey.datasource.SurveyRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSurveyRepositoryFactory implements Factory<SurveyRepository> {
  private final RepositoryModule module;

  private final Provider<SurveyRepositoryImp> surveyRepositoryImpProvider;

  public RepositoryModule_ProvideSurveyRepositoryFactory(RepositoryModule module, Provider<SurveyRepositoryImp> surveyRepositoryImpProvider) {
    this.module = module;
    this.surveyRepositoryImpProvider = surveyRepositoryImpProvider;
  }

  @Override
  public SurveyRepository get() {
    // Whether two calls return the same repository depends only on the provider and the module;
    // this line asks both again each time.
    return provideSurveyRepository(module, surveyRepositoryImpProvider.get());
  }

  public static RepositoryModule_ProvideSurveyRepositoryFactory create(RepositoryModule module, Provider<SurveyRepositoryImp> surveyRepositoryImpProvider) {
    return new RepositoryModule_ProvideSurveyRepositoryFactory(module, surveyRepositoryImpProvider);
  }

  public static SurveyRepository provideSurveyRepository(RepositoryModule instance, SurveyRepositoryImp surveyRepositoryImp) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyRepository(surveyRepositoryImp));
  }
}
