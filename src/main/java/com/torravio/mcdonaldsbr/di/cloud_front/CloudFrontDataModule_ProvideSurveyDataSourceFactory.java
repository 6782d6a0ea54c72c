/*
 * Supplies a SurveyDataSource to the Dagger graph by delegating to
 * CloudFrontDataModule.provideSurveyDataSource. The constructor and create only store the module
 * and the three providers, and nothing is resolved until get. get pulls the CloudFront API
 * service, network status checker and analytics manager from their providers. It then passes them
 * to the static helper, which calls the module and rejects a null result.
 */
package com.torravio.mcdonaldsbr.di.cloud_front;

import com.torravio.data.survey.SurveyDataSource;
import com.torravio.mcdonaldsbr.services.cloudfront.ApiCloudFront;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudFrontDataModule_ProvideSurveyDataSourceFactory implements Factory<SurveyDataSource> {
  private final CloudFrontDataModule module;

  private final Provider<ApiCloudFront> cloudFrontApiServiceProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CloudFrontDataModule_ProvideSurveyDataSourceFactory(CloudFrontDataModule module,
      Provider<ApiCloudFront> cloudFrontApiServiceProvider,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.cloudFrontApiServiceProvider = cloudFrontApiServiceProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SurveyDataSource get() {
    // Every call resolves all three providers again and invokes the module again, because this
    // class keeps no result. The arguments are evaluated left to right, so a failing provider
    // stops the later ones from being asked.
    return provideSurveyDataSource(module, cloudFrontApiServiceProvider.get(), networkStatusCheckerProvider.get(), analyticsManagerProvider.get());
  }

  public static CloudFrontDataModule_ProvideSurveyDataSourceFactory create(CloudFrontDataModule module,
      Provider<ApiCloudFront> cloudFrontApiServiceProvider,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CloudFrontDataModule_ProvideSurveyDataSourceFactory(module, cloudFrontApiServiceProvider, networkStatusCheckerProvider, analyticsManagerProvider);
  }

  // The static form lets a caller that already holds the resolved dependencies build the data
  // source without a factory instance. checkNotNullFromProvides throws NullPointerException if the
  // module method returns null.
  public static SurveyDataSource provideSurveyDataSource(CloudFrontDataModule instance,
      ApiCloudFront cloudFrontApiService, NetworkStatusChecker networkStatusChecker,
      AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyDataSource(cloudFrontApiService, networkStatusChecker, analyticsManager));
  }
}
