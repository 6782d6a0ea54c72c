/*
 * Builds HomeRepository by combining a HomeRemoteDataSource and a HomeCacheDataSource through
 * HomeDataModule.provideHomeRepository. It joins the two home data source factories: each get()
 * resolves the remote source (with its four dependencies) and then the cache source (with its
 * cache data). The repository produced here is what the clear-cache and retrieve-home use case
 * factories consume.
 */
package com.norvevex.mcdonalds.home_ui.di.home;

import com.norvevex.mcdonals.home_data.cache.home.datasource.HomeCacheDataSource;
import com.norvevex.mcdonals.home_data.cache.home.datasource.HomeRemoteDataSource;
import com.norvevex.mcdonals.home_data.cache.home.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeDataModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final HomeDataModule module;

  /**
   * Remote half of the repository, resolved first in get().
   */
  private final Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

  /**
   * Cache half of the repository, resolved after the remote one.
   */
  private final Provider<HomeCacheDataSource> homeCacheDataSourceProvider;

  public HomeDataModule_ProvideHomeRepositoryFactory(HomeDataModule module, Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider, Provider<HomeCacheDataSource> homeCacheDataSourceProvider) {
    this.module = module;
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
    this.homeCacheDataSourceProvider = homeCacheDataSourceProvider;
  }

  @Override
  public HomeRepository get() {
    // Both data sources must resolve before the module method is called; if the remote one fails,
    // the cache one is never requested.
    return provideHomeRepository(module, homeRemoteDataSourceProvider.get(), homeCacheDataSourceProvider.get());
  }

  public static HomeDataModule_ProvideHomeRepositoryFactory create(HomeDataModule module, Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider, Provider<HomeCacheDataSource> homeCacheDataSourceProvider) {
    return new HomeDataModule_ProvideHomeRepositoryFactory(module, homeRemoteDataSourceProvider, homeCacheDataSourceProvider);
  }

  /**
   * Argument order matches the module method: remote first, cache second. Null from the module
   * throws.
   */
  public static HomeRepository provideHomeRepository(HomeDataModule instance, HomeRemoteDataSource homeRemoteDataSource, HomeCacheDataSource homeCacheDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(homeRemoteDataSource, homeCacheDataSource));
  }
}
