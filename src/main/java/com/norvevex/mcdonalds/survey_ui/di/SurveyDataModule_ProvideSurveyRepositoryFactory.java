/*
 * Combines three inputs, the SurveyDataSource, a ConfigurationCache and the
 * SurveyDatabaseDataSource, into the SurveyRepository through
 * SurveyDataModule.provideSurveyRepository. Two of them are the types the other survey data
 * factories in this package return, so by type this factory sits at the top of the survey data
 * chain. The ConfigurationCache is a type from the configuration_domain package.
 */
package com.norvevex.mcdonalds.survey_ui.di;

import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache;
import com.norvevex.mcdonalds.survey_data.SurveyDataSource;
import com.norvevex.mcdonalds.survey_data.SurveyDatabaseDataSource;
import com.norvevex.mcdonalds.survey_data.SurveyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyDataModule_ProvideSurveyRepositoryFactory implements Factory<SurveyRepository> {
  private final SurveyDataModule module;

  private final Provider<SurveyDataSource> surveyDataSourceProvider;

  /**
   * The cache sits between the two data sources in the parameter order, in get() and in the module
   * call alike.
   */
  private final Provider<ConfigurationCache> configCacheProvider;

  private final Provider<SurveyDatabaseDataSource> surveyDatabaseDataSourceProvider;

  public SurveyDataModule_ProvideSurveyRepositoryFactory(SurveyDataModule module, Provider<SurveyDataSource> surveyDataSourceProvider, Provider<ConfigurationCache> configCacheProvider, Provider<SurveyDatabaseDataSource> surveyDatabaseDataSourceProvider) {
    this.module = module;
    this.surveyDataSourceProvider = surveyDataSourceProvider;
    this.configCacheProvider = configCacheProvider;
    this.surveyDatabaseDataSourceProvider = surveyDatabaseDataSourceProvider;
  }

  @Override
  public SurveyRepository get() {
    // Each get() fetches all three and calls the module again; nothing is remembered between
    // calls.
    return provideSurveyRepository(module, surveyDataSourceProvider.get(), configCacheProvider.get(), surveyDatabaseDataSourceProvider.get());
  }

  public static SurveyDataModule_ProvideSurveyRepositoryFactory create(SurveyDataModule module, Provider<SurveyDataSource> surveyDataSourceProvider, Provider<ConfigurationCache> configCacheProvider, Provider<SurveyDatabaseDataSource> surveyDatabaseDataSourceProvider) {
    return new SurveyDataModule_ProvideSurveyRepositoryFactory(module, surveyDataSourceProvider, configCacheProvider, surveyDatabaseDataSourceProvider);
  }

  public static SurveyRepository provideSurveyRepository(SurveyDataModule instance, SurveyDataSource surveyDataSource, ConfigurationCache configCache, SurveyDatabaseDataSource surveyDatabaseDataSource) {
    // Throws NullPointerException if provideSurveyRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyRepository(surveyDataSource, configCache, surveyDatabaseDataSource));
  }
}
