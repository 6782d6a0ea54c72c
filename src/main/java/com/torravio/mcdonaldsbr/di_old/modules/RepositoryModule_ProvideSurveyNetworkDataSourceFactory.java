/*
 * A Dagger Factory that exposes a SurveyNetworkDataSourceImp as the SurveyNetworkDataSource
 * interface by way of RepositoryModule.provideSurveyNetworkDataSource. Each get() fetches an
 * implementation from the provider, runs the module method on it and null-checks the answer; no
 * value is stored here.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.promotoolsdk.data.api.survey.SurveyNetworkDataSourceImp;
import com.torravio.promotoolsdk.repository.survey.datasource.SurveyNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSurveyNetworkDataSourceFactory implements Factory<SurveyNetworkDataSource> {
  private final RepositoryModule module;

  /**
   * Typed to the implementation class, while get() returns the interface; the module method is
   * where the two meet.
   */
  private final Provider<SurveyNetworkDataSourceImp> surveyNetworkDataSourceProvider;

  public RepositoryModule_ProvideSurveyNetworkDataSourceFactory(RepositoryModule module, Provider<SurveyNetworkDataSourceImp> surveyNetworkDataSourceProvider) {
    this.module = module;
    this.surveyNetworkDataSourceProvider = surveyNetworkDataSourceProvider;
  }

  @Override
  public SurveyNetworkDataSource get() {
    return provideSurveyNetworkDataSource(module, surveyNetworkDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideSurveyNetworkDataSourceFactory create(RepositoryModule module, Provider<SurveyNetworkDataSourceImp> surveyNetworkDataSourceProvider) {
    return new RepositoryModule_ProvideSurveyNetworkDataSourceFactory(module, surveyNetworkDataSourceProvider);
  }

  public static SurveyNetworkDataSource provideSurveyNetworkDataSource(RepositoryModule instance, SurveyNetworkDataSourceImp surveyNetworkDataSource) {
    // A null result raises a NullPointerException, so this binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyNetworkDataSource(surveyNetworkDataSource));
  }
}
