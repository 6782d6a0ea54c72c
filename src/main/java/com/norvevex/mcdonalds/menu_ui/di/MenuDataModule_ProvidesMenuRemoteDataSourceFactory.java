/*
 * Builds the menu middleware remote data source from six dependencies: the HomeMdwApiService, the
 * network status checker, the analytics manager, the user and loyalty user caches, and MenuDi.
 * get() reads every provider once per call and passes the results, in constructor order, to the
 * static providesMenuRemoteDataSource. That method delegates to the module and throws
 * NullPointerException on a null result. The constructor and the static create take the same
 * arguments in the same order.
 */
package com.norvevex.mcdonalds.menu_ui.di;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserCacheDataSource;
import com.norvevex.mcdonalds.menu_data.remote.datasource.MenuMdwRemoteDataSource;
import com.norvevex.mcdonalds.menu_ui.services.HomeMdwApiService;
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuDataModule_ProvidesMenuRemoteDataSourceFactory implements Factory<MenuMdwRemoteDataSource> {
  private final MenuDataModule module;

  private final Provider<HomeMdwApiService> apiServiceProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  private final Provider<LoyaltyUserCacheDataSource> loyaltyUserCacheProvider;

  /**
   * This is the type that MenuDataModule.providesMenuDi yields, and like the other dependencies it
   * is read again on each get().
   */
  private final Provider<MenuDataModule.MenuDi> menuDiProvider;

  public MenuDataModule_ProvidesMenuRemoteDataSourceFactory(MenuDataModule module, Provider<HomeMdwApiService> apiServiceProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserCacheDataSource> userCacheDataSourceProvider, Provider<LoyaltyUserCacheDataSource> loyaltyUserCacheProvider, Provider<MenuDataModule.MenuDi> menuDiProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
    this.loyaltyUserCacheProvider = loyaltyUserCacheProvider;
    this.menuDiProvider = menuDiProvider;
  }

  @Override
  public MenuMdwRemoteDataSource get() {
    // Every parameter has a distinct type, so putting them in the wrong order fails to compile
    // instead of mixing up dependencies.
    return providesMenuRemoteDataSource(module, apiServiceProvider.get(), networkStatusCheckerProvider.get(), analyticsManagerProvider.get(), userCacheDataSourceProvider.get(), loyaltyUserCacheProvider.get(), menuDiProvider.get());
  }

  public static MenuDataModule_ProvidesMenuRemoteDataSourceFactory create(MenuDataModule module, Provider<HomeMdwApiService> apiServiceProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserCacheDataSource> userCacheDataSourceProvider, Provider<LoyaltyUserCacheDataSource> loyaltyUserCacheProvider, Provider<MenuDataModule.MenuDi> menuDiProvider) {
    return new MenuDataModule_ProvidesMenuRemoteDataSourceFactory(module, apiServiceProvider, networkStatusCheckerProvider, analyticsManagerProvider, userCacheDataSourceProvider, loyaltyUserCacheProvider, menuDiProvider);
  }

  /**
   * Lets callers build the data source from objects already at hand, without providers, under the
   * same null check that get() goes through.
   */
  public static MenuMdwRemoteDataSource providesMenuRemoteDataSource(MenuDataModule instance, HomeMdwApiService apiService, NetworkStatusChecker networkStatusChecker, AnalyticsManager analyticsManager, UserCacheDataSource userCacheDataSource, LoyaltyUserCacheDataSource loyaltyUserCache, MenuDataModule.MenuDi menuDi) {
    return Preconditions.checkNotNullFromProvides(instance.providesMenuRemoteDataSource(apiService, networkStatusChecker, analyticsManager, userCacheDataSource, loyaltyUserCache, menuDi));
  }
}
