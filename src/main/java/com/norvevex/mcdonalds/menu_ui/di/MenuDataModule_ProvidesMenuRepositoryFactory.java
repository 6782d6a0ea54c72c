/*
 * Supplies the MenuRepository by combining the remote data source, a network status checker and
 * the menu cache data source. Each get() asks the three providers for their values and passes them
 * to MenuDataModule.providesMenuRepository through the static method. That method throws
 * NullPointerException if the module yields null.
 */
package com.norvevex.mcdonalds.menu_ui.di;

import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.menu_data.cache.MenuCacheDataSource;
import com.norvevex.mcdonalds.menu_data.remote.datasource.MenuMdwRemoteDataSource;
import com.norvevex.mcdonalds.menu_data.remote.repository.MenuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuDataModule_ProvidesMenuRepositoryFactory implements Factory<MenuRepository> {
  private final MenuDataModule module;

  private final Provider<MenuMdwRemoteDataSource> remoteDataSourceProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  /**
   * MenuDataModule_ProvidesMenuCacheRepositoryFactory takes its source of this same type, so one
   * MenuCacheDataSource binding can feed both the repository and the cache repository.
   */
  private final Provider<MenuCacheDataSource> cacheDataProvider;

  public MenuDataModule_ProvidesMenuRepositoryFactory(MenuDataModule module, Provider<MenuMdwRemoteDataSource> remoteDataSourceProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<MenuCacheDataSource> cacheDataProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.cacheDataProvider = cacheDataProvider;
  }

  @Override
  public MenuRepository get() {
    // This factory stores no repository and each call reaches the module again, so sharing one
    // instance relies on scoping outside this class.
    return providesMenuRepository(module, remoteDataSourceProvider.get(), networkStatusCheckerProvider.get(), cacheDataProvider.get());
  }

  public static MenuDataModule_ProvidesMenuRepositoryFactory create(MenuDataModule module, Provider<MenuMdwRemoteDataSource> remoteDataSourceProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<MenuCacheDataSource> cacheDataProvider) {
    return new MenuDataModule_ProvidesMenuRepositoryFactory(module, remoteDataSourceProvider, networkStatusCheckerProvider, cacheDataProvider);
  }

  public static MenuRepository providesMenuRepository(MenuDataModule instance, MenuMdwRemoteDataSource remoteDataSource, NetworkStatusChecker networkStatusChecker, MenuCacheDataSource cacheData) {
    return Preconditions.checkNotNullFromProvides(instance.providesMenuRepository(remoteDataSource, networkStatusChecker, cacheData));
  }
}
