/*
 * Assembles the remote ecommerce promotions data source for PromotionsDataModule from five
 * dependencies: the ecommerce API service, a network status checker, preferences, an analytics
 * manager and feature flags. Each dependency has its own Provider, held in a field and resolved
 * only when get() runs. The static providePromotionsEcommerceDataSource then passes all five to
 * the module and rejects a null result. The API service type it takes is the one the
 * providePromotionsPromotionsApiService factory returns.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for PromotionsDataModule.providePromotionsEcommerceDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionsDataModule_ProvidePromotionsEcommerceDataSourceFactory implements Factory<com.norvevex.mcdonalds.promotions_data.datasource.PromotionsRemoteEcommerceDataSource> {
  private final PromotionsDataModule module;

  // Resolved first in get(), before the other four dependencies.
  private final Provider<com.norvevex.mcdonalds.promotions_ui.services.PromotionsEcommerceApiService> promotionsApiServiceProvider;

  private final Provider<com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler> preferencesProvider;

  private final Provider<com.norvevex.mcdonalds.analytics_data.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.norvevex.mcdonalds.core_domain.feature.FeatureFlags> featureFlagsProvider;

  // Stores the module and the five providers without resolving any of them; create does the same.
  public PromotionsDataModule_ProvidePromotionsEcommerceDataSourceFactory(PromotionsDataModule module, Provider<com.norvevex.mcdonalds.promotions_ui.services.PromotionsEcommerceApiService> promotionsApiServiceProvider, Provider<com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker> networkStatusCheckerProvider, Provider<com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler> preferencesProvider, Provider<com.norvevex.mcdonalds.analytics_data.AnalyticsManager> analyticsManagerProvider, Provider<com.norvevex.mcdonalds.core_domain.feature.FeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.promotionsApiServiceProvider = promotionsApiServiceProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public com.norvevex.mcdonalds.promotions_data.datasource.PromotionsRemoteEcommerceDataSource get() {
    // Java evaluates the arguments left to right, so the providers are called in this order: API
    // service, network checker, preferences, analytics, feature flags. If one throws, the later
    // ones are never resolved and the module is not called.
    return providePromotionsEcommerceDataSource(module, promotionsApiServiceProvider.get(), networkStatusCheckerProvider.get(), preferencesProvider.get(), analyticsManagerProvider.get(), featureFlagsProvider.get());
  }

  public static PromotionsDataModule_ProvidePromotionsEcommerceDataSourceFactory create(PromotionsDataModule module, Provider<com.norvevex.mcdonalds.promotions_ui.services.PromotionsEcommerceApiService> promotionsApiServiceProvider, Provider<com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker> networkStatusCheckerProvider, Provider<com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler> preferencesProvider, Provider<com.norvevex.mcdonalds.analytics_data.AnalyticsManager> analyticsManagerProvider, Provider<com.norvevex.mcdonalds.core_domain.feature.FeatureFlags> featureFlagsProvider) {
    return new PromotionsDataModule_ProvidePromotionsEcommerceDataSourceFactory(module, promotionsApiServiceProvider, networkStatusCheckerProvider, preferencesProvider, analyticsManagerProvider, featureFlagsProvider);
  }

  // Usable without a factory instance when all five values are already at hand; the module gets
  // them in the same order as these parameters.
  public static com.norvevex.mcdonalds.promotions_data.datasource.PromotionsRemoteEcommerceDataSource providePromotionsEcommerceDataSource(PromotionsDataModule instance, com.norvevex.mcdonalds.promotions_ui.services.PromotionsEcommerceApiService promotionsApiService, com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker networkStatusChecker, com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler preferences, com.norvevex.mcdonalds.analytics_data.AnalyticsManager analyticsManager, com.norvevex.mcdonalds.core_domain.feature.FeatureFlags featureFlags) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionsEcommerceDataSource(promotionsApiService, networkStatusChecker, preferences, analyticsManager, featureFlags));
  }
}
