/*
 * Supplies HomeRepository to Dagger. The factory holds the module and four providers, for the
 * remote middleware source, network status, the menu cache and the home cache. On each get it
 * pulls one value from each provider and passes them to the module's provideHomeRepository. The
 * static provideHomeRepository lets callers use the module method directly with values they
 * already have. A null result from the module is rejected rather than injected.
 */
package com.torravio.mcdonaldsbr.di.middleware;

import com.torravio.data.middleware.datasource.MiddlewareRemoteDataSource;
import com.torravio.data.middleware.repository.HomeRepository;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.menu_data.cache.MenuCacheDataSource;
import com.norvevex.mcdonals.home_data.cache.home.HomeCacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiddlewareDataModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final MiddlewareDataModule module;

  private final Provider<MiddlewareRemoteDataSource> middlewareRemoteDataSourceProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<MenuCacheDataSource> menuCacheDataProvider;

  private final Provider<HomeCacheDataSource> homeCacheDataSourceProvider;

  public MiddlewareDataModule_ProvideHomeRepositoryFactory(MiddlewareDataModule module,
      Provider<MiddlewareRemoteDataSource> middlewareRemoteDataSourceProvider,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<MenuCacheDataSource> menuCacheDataProvider,
      Provider<HomeCacheDataSource> homeCacheDataSourceProvider) {
    this.module = module;
    this.middlewareRemoteDataSourceProvider = middlewareRemoteDataSourceProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.menuCacheDataProvider = menuCacheDataProvider;
    this.homeCacheDataSourceProvider = homeCacheDataSourceProvider;
  }

  // Every call queries all four providers in parameter order and calls the module method again.
  // Whether the caller gets one shared repository depends on how this factory is wrapped, not on
  // this code.
  @Override
  public HomeRepository get() {
    return provideHomeRepository(module, middlewareRemoteDataSourceProvider.get(), networkStatusCheckerProvider.get(), menuCacheDataProvider.get(), homeCacheDataSourceProvider.get());
  }

  // Same as the constructor; only stores the providers, and none of them are queried until get.
  public static MiddlewareDataModule_ProvideHomeRepositoryFactory create(MiddlewareDataModule module,
      Provider<MiddlewareRemoteDataSource> middlewareRemoteDataSourceProvider,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<MenuCacheDataSource> menuCacheDataProvider,
      Provider<HomeCacheDataSource> homeCacheDataSourceProvider) {
    return new MiddlewareDataModule_ProvideHomeRepositoryFactory(module, middlewareRemoteDataSourceProvider, networkStatusCheckerProvider, menuCacheDataProvider, homeCacheDataSourceProvider);
  }

  public static HomeRepository provideHomeRepository(MiddlewareDataModule instance,
      MiddlewareRemoteDataSource middlewareRemoteDataSource,
      NetworkStatusChecker networkStatusChecker, MenuCacheDataSource menuCacheData,
      HomeCacheDataSource homeCacheDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // HomeRepository from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(middlewareRemoteDataSource, networkStatusChecker, menuCacheData, homeCacheDataSource));
  }
}
