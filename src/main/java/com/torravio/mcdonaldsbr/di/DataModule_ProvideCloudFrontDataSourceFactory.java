/*
 * Supplies CloudFrontDataSource instances for dependency injection by delegating to
 * DataModule.provideCloudFrontDataSource. The instance built through create pulls the API,
 * analytics and network-checker dependencies from their providers each time get runs. The static
 * provide method lets callers pass ready objects directly.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.data.cloudfront.CloudFrontDataSource;
import com.torravio.mcdonaldsbr.services.cloudfront.ApiCloudFront;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCloudFrontDataSourceFactory implements Factory<CloudFrontDataSource> {
  private final DataModule module;

  private final Provider<ApiCloudFront> apiCloudFrontProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  public DataModule_ProvideCloudFrontDataSourceFactory(DataModule module,
      Provider<ApiCloudFront> apiCloudFrontProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider) {
    this.module = module;
    this.apiCloudFrontProvider = apiCloudFrontProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
  }

  @Override
  public CloudFrontDataSource get() {
    // Nothing is cached here: each get asks every provider again and calls the module anew.
    // Whether one instance is reused depends on how the providers and the component are scoped.
    return provideCloudFrontDataSource(module, apiCloudFrontProvider.get(), analyticsManagerProvider.get(), networkStatusCheckerProvider.get());
  }

  public static DataModule_ProvideCloudFrontDataSourceFactory create(DataModule module,
      Provider<ApiCloudFront> apiCloudFrontProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider) {
    return new DataModule_ProvideCloudFrontDataSourceFactory(module, apiCloudFrontProvider, analyticsManagerProvider, networkStatusCheckerProvider);
  }

  public static CloudFrontDataSource provideCloudFrontDataSource(DataModule instance,
      ApiCloudFront apiCloudFront, AnalyticsManager analyticsManager,
      NetworkStatusChecker networkStatusChecker) {
    // A null return from the module method is rejected with an exception instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudFrontDataSource(apiCloudFront, analyticsManager, networkStatusChecker));
  }
}
