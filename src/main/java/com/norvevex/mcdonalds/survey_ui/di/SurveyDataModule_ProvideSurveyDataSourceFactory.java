/*
 * Creates the SurveyDataSource from two API services, ApiSurveyCloudFront and ApiSurveyMdw, plus a
 * NetworkStatusChecker and an AnalyticsManager, all handed to
 * SurveyDataModule.provideSurveyDataSource. Unlike the sticker data source it takes two services
 * and no PreferencesHandler. Both services are the types the two SurveyNetworkModule factories
 * return, and the result is what the survey repository factory asks for.
 */
package com.norvevex.mcdonalds.survey_ui.di;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.survey_data.SurveyDataSource;
import com.norvevex.mcdonalds.survey_ui.services.ApiSurveyCloudFront;
import com.norvevex.mcdonalds.survey_ui.services.ApiSurveyMdw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyDataModule_ProvideSurveyDataSourceFactory implements Factory<SurveyDataSource> {
  private final SurveyDataModule module;

  /**
   * Providers are stored unresolved; nothing is fetched until get(), so building the factory never
   * builds any service.
   */
  private final Provider<ApiSurveyCloudFront> cloudFrontApiServiceProvider;

  private final Provider<ApiSurveyMdw> apiSurveyMdwProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SurveyDataModule_ProvideSurveyDataSourceFactory(SurveyDataModule module, Provider<ApiSurveyCloudFront> cloudFrontApiServiceProvider, Provider<ApiSurveyMdw> apiSurveyMdwProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.cloudFrontApiServiceProvider = cloudFrontApiServiceProvider;
    this.apiSurveyMdwProvider = apiSurveyMdwProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SurveyDataSource get() {
    // Resolves the four providers left to right and passes them straight through; nothing is
    // cached, so the module method runs again on every call.
    return provideSurveyDataSource(module, cloudFrontApiServiceProvider.get(), apiSurveyMdwProvider.get(), networkStatusCheckerProvider.get(), analyticsManagerProvider.get());
  }

  public static SurveyDataModule_ProvideSurveyDataSourceFactory create(SurveyDataModule module, Provider<ApiSurveyCloudFront> cloudFrontApiServiceProvider, Provider<ApiSurveyMdw> apiSurveyMdwProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SurveyDataModule_ProvideSurveyDataSourceFactory(module, cloudFrontApiServiceProvider, apiSurveyMdwProvider, networkStatusCheckerProvider, analyticsManagerProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static SurveyDataSource provideSurveyDataSource(SurveyDataModule instance, ApiSurveyCloudFront cloudFrontApiService, ApiSurveyMdw apiSurveyMdw, NetworkStatusChecker networkStatusChecker, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyDataSource(cloudFrontApiService, apiSurveyMdw, networkStatusChecker, analyticsManager));
  }
}
