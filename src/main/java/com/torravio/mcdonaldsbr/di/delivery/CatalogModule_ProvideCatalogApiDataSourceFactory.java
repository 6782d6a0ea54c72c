/*
 * Builds the CatalogApiDataSource that calls the catalog API, from four dependencies passed to
 * CatalogModule.provideCatalogApiDataSource. These are the Retrofit CatalogApiService, a
 * NetworkStatusChecker, an AnalyticsManager and the FeatureFlags. get() takes one instance from
 * each provider per call and forwards them, in constructor order, to the static method, which
 * calls the module and rejects null. The repository factory in this package takes a
 * CatalogApiDataSource as its remote source.
 */
package com.torravio.mcdonaldsbr.di.delivery;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.catalog_data.api.ecommerce.CatalogApiDataSource;
import com.norvevex.mcdonalds.catalog_ui.api.services.CatalogApiService;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.core_domain.feature.FeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogModule_ProvideCatalogApiDataSourceFactory implements Factory<CatalogApiDataSource> {
  private final CatalogModule module;

  private final Provider<CatalogApiService> apiServiceProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * FeatureFlags comes from FeatureFlagsModule, which combines the local handler and the Remote
   * Config handler.
   */
  private final Provider<FeatureFlags> featureFlagsProvider;

  public CatalogModule_ProvideCatalogApiDataSourceFactory(CatalogModule module, Provider<CatalogApiService> apiServiceProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public CatalogApiDataSource get() {
    // Every call builds a new data source unless the component scopes this binding. The provider
    // order here must match the module method's parameter order.
    return provideCatalogApiDataSource(module, apiServiceProvider.get(), networkStatusCheckerProvider.get(), analyticsManagerProvider.get(), featureFlagsProvider.get());
  }

  public static CatalogModule_ProvideCatalogApiDataSourceFactory create(CatalogModule module, Provider<CatalogApiService> apiServiceProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new CatalogModule_ProvideCatalogApiDataSourceFactory(module, apiServiceProvider, networkStatusCheckerProvider, analyticsManagerProvider, featureFlagsProvider);
  }

  public static CatalogApiDataSource provideCatalogApiDataSource(CatalogModule instance, CatalogApiService apiService, NetworkStatusChecker networkStatusChecker, AnalyticsManager analyticsManager, FeatureFlags featureFlags) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogApiDataSource(apiService, networkStatusChecker, analyticsManager, featureFlags));
  }
}
