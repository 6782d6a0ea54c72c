/*
 * Supplies HomeItemRepository from HomeModule, feeding it a HomeItemsCacheDataSource pulled from a
 * provider. It links the data-source factory to the use-case factories in this package, each of
 * which takes a HomeItemRepository provider. A null result from the module method throws
 * NullPointerException.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.di;

import com.torravio.mcdonaldsbr.ui.fragments.home.home.datasource.HomeItemsCacheDataSource;
import com.torravio.mcdonaldsbr.ui.fragments.home.home.repository.HomeItemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeItemRepositoryFactory implements Factory<HomeItemRepository> {
  private final HomeModule module;

  /**
   * Resolved only inside get(), not in the constructor, so building this factory does not yet
   * create a data source.
   */
  private final Provider<HomeItemsCacheDataSource> homeItemCacheDataSourceProvider;

  public HomeModule_ProvideHomeItemRepositoryFactory(HomeModule module,
      Provider<HomeItemsCacheDataSource> homeItemCacheDataSourceProvider) {
    this.module = module;
    this.homeItemCacheDataSourceProvider = homeItemCacheDataSourceProvider;
  }

  @Override
  public HomeItemRepository get() {
    // The data source is looked up and a repository is requested from the module on each call;
    // this class keeps no cached repository.
    return provideHomeItemRepository(module, homeItemCacheDataSourceProvider.get());
  }

  public static HomeModule_ProvideHomeItemRepositoryFactory create(HomeModule module,
      Provider<HomeItemsCacheDataSource> homeItemCacheDataSourceProvider) {
    return new HomeModule_ProvideHomeItemRepositoryFactory(module, homeItemCacheDataSourceProvider);
  }

  public static HomeItemRepository provideHomeItemRepository(HomeModule instance,
      HomeItemsCacheDataSource homeItemCacheDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeItemRepository(homeItemCacheDataSource));
  }
}
