/*
 * Builds SurveyRepositoryImp objects for Dagger from a SurveyNetworkDataSource held behind a
 * Provider. create stores the provider, get resolves it, and newInstance calls the constructor, so
 * each get yields a new repository.
 */
package com.torravio.promotoolsdk.repository.survey.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyRepositoryImp_Factory implements Factory<SurveyRepositoryImp> {
  private final Provider<SurveyNetworkDataSource> surveyNetworkDataSourceProvider;

  public SurveyRepositoryImp_Factory(
      Provider<SurveyNetworkDataSource> surveyNetworkDataSourceProvider) {
    this.surveyNetworkDataSourceProvider = surveyNetworkDataSourceProvider;
  }

  @Override
  public SurveyRepositoryImp get() {
    // The data source provider is read on every call, so whether instances are shared is decided
    // by its binding.
    return newInstance(surveyNetworkDataSourceProvider.get());
  }

  public static SurveyRepositoryImp_Factory create(
      Provider<SurveyNetworkDataSource> surveyNetworkDataSourceProvider) {
    return new SurveyRepositoryImp_Factory(surveyNetworkDataSourceProvider);
  }

  public static SurveyRepositoryImp newInstance(
      SurveyNetworkDataSource surveyNetworkDataSource) {
    return new SurveyRepositoryImp(surveyNetworkDataSource);
  }
}
