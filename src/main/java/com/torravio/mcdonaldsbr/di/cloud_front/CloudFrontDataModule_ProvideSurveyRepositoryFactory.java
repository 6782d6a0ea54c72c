/*
 * Supplies a SurveyRepository on each get. It resolves a SurveyDataSource from its provider and
 * passes it through the static helper to CloudFrontDataModule.provideSurveyRepository, and a null
 * result from the module raises NullPointerException.
 */
package com.torravio.mcdonaldsbr.di.cloud_front;

import com.torravio.data.survey.SurveyDataSource;
import com.torravio.data.survey.SurveyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudFrontDataModule_ProvideSurveyRepositoryFactory implements Factory<SurveyRepository> {
  private final CloudFrontDataModule module;

  private final Provider<SurveyDataSource> surveyDataSourceProvider;

  public CloudFrontDataModule_ProvideSurveyRepositoryFactory(CloudFrontDataModule module,
      Provider<SurveyDataSource> surveyDataSourceProvider) {
    this.module = module;
    this.surveyDataSourceProvider = surveyDataSourceProvider;
  }

  @Override
  public SurveyRepository get() {
    // The data source is resolved before the module is called, so any failure while building it
    // surfaces here first.
    return provideSurveyRepository(module, surveyDataSourceProvider.get());
  }

  public static CloudFrontDataModule_ProvideSurveyRepositoryFactory create(CloudFrontDataModule module,
      Provider<SurveyDataSource> surveyDataSourceProvider) {
    return new CloudFrontDataModule_ProvideSurveyRepositoryFactory(module, surveyDataSourceProvider);
  }

  public static SurveyRepository provideSurveyRepository(CloudFrontDataModule instance,
      SurveyDataSource surveyDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyRepository(surveyDataSource));
  }
}
