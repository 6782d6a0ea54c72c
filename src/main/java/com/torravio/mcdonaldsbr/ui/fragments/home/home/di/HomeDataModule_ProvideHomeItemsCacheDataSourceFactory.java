/*
 * Supplies HomeItemsCacheDataSource by taking a HomeItemCache from its provider and passing it to
 * HomeDataModule.provideHomeItemsCacheDataSource. The cache provider is resolved first, and the
 * module then builds the data source from it. A null return from the module throws
 * NullPointerException.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.di;

import com.torravio.mcdonaldsbr.ui.fragments.home.home.cache.HomeItemCache;
import com.torravio.mcdonaldsbr.ui.fragments.home.home.datasource.HomeItemsCacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeDataModule_ProvideHomeItemsCacheDataSourceFactory implements Factory<HomeItemsCacheDataSource> {
  private final HomeDataModule module;

  private final Provider<HomeItemCache> homeItemCacheProvider;

  public HomeDataModule_ProvideHomeItemsCacheDataSourceFactory(HomeDataModule module,
      Provider<HomeItemCache> homeItemCacheProvider) {
    this.module = module;
    this.homeItemCacheProvider = homeItemCacheProvider;
  }

  @Override
  public HomeItemsCacheDataSource get() {
    // The cache is fetched from its provider on every call, before the module method runs, so each
    // data source receives whatever that provider yields at that moment.
    return provideHomeItemsCacheDataSource(module, homeItemCacheProvider.get());
  }

  public static HomeDataModule_ProvideHomeItemsCacheDataSourceFactory create(HomeDataModule module,
      Provider<HomeItemCache> homeItemCacheProvider) {
    return new HomeDataModule_ProvideHomeItemsCacheDataSourceFactory(module, homeItemCacheProvider);
  }

  /**
   * Static path for callers that already hold both the module and a cache; it skips the providers
   * but keeps the same null check.
   */
  public static HomeItemsCacheDataSource provideHomeItemsCacheDataSource(HomeDataModule instance,
      HomeItemCache homeItemCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeItemsCacheDataSource(homeItemCache));
  }
}
