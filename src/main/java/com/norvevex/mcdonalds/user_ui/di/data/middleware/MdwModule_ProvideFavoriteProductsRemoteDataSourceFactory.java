/*
 * Supplies the FavoriteProductsRemoteDataSource that MdwModule builds from three inputs: a
 * NetworkStatusChecker, an AnalyticsManager and the UserApiMdw service. get() resolves them in
 * that order and forwards them through the static provide method. That method rejects a null data
 * source with a NullPointerException. The resulting type is the first input of
 * ImModule_ProvideHyperCustomizeRepositoryFactory.
 */
package com.norvevex.mcdonalds.user_ui.di.data.middleware;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.user_data.middleware.datasource.FavoriteProductsRemoteDataSource;
import com.norvevex.mcdonalds.user_ui.services.middleware.UserApiMdw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdwModule_ProvideFavoriteProductsRemoteDataSourceFactory implements Factory<FavoriteProductsRemoteDataSource> {
  private final MdwModule module;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Holds the provider of the UserApiMdw service, the type produced by
   * MdwNetworkModule_ProvideApiMiddlewareFactory; it is passed to the module as its apiMiddleware
   * argument.
   */
  private final Provider<UserApiMdw> apiMiddlewareProvider;

  public MdwModule_ProvideFavoriteProductsRemoteDataSourceFactory(MdwModule module, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserApiMdw> apiMiddlewareProvider) {
    this.module = module;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiMiddlewareProvider = apiMiddlewareProvider;
  }

  @Override
  public FavoriteProductsRemoteDataSource get() {
    // The network checker is resolved first and the service last. If resolving the service fails,
    // the first two have already been created and are dropped.
    return provideFavoriteProductsRemoteDataSource(module, networkStatusCheckerProvider.get(), analyticsManagerProvider.get(), apiMiddlewareProvider.get());
  }

  public static MdwModule_ProvideFavoriteProductsRemoteDataSourceFactory create(MdwModule module, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserApiMdw> apiMiddlewareProvider) {
    return new MdwModule_ProvideFavoriteProductsRemoteDataSourceFactory(module, networkStatusCheckerProvider, analyticsManagerProvider, apiMiddlewareProvider);
  }

  /**
   * Static path for callers that already hold all three instances; it performs the same non-null
   * check as get().
   */
  public static FavoriteProductsRemoteDataSource provideFavoriteProductsRemoteDataSource(MdwModule instance, NetworkStatusChecker networkStatusChecker, AnalyticsManager analyticsManager, UserApiMdw apiMiddleware) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteProductsRemoteDataSource(networkStatusChecker, analyticsManager, apiMiddleware));
  }
}
