/*
 * Builds HomeCacheDataSource by resolving a HomeCacheData and passing it to
 * HomeDataModule.provideHomeCacheDataSource. This is the cache half that the home repository
 * factory combines with the remote data source.
 */
package com.norvevex.mcdonalds.home_ui.di.home;

import com.norvevex.mcdonalds.home_domain.home.cache.HomeCacheData;
import com.norvevex.mcdonals.home_data.cache.home.datasource.HomeCacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeDataModule_ProvideHomeCacheDataSourceFactory implements Factory<HomeCacheDataSource> {
  private final HomeDataModule module;

  /**
   * Supplier of the HomeCacheData argument, read only when get() runs.
   */
  private final Provider<HomeCacheData> homeCacheDataProvider;

  public HomeDataModule_ProvideHomeCacheDataSourceFactory(HomeDataModule module, Provider<HomeCacheData> homeCacheDataProvider) {
    this.module = module;
    this.homeCacheDataProvider = homeCacheDataProvider;
  }

  @Override
  public HomeCacheDataSource get() {
    // Each call resolves the cache data again and invokes the module method once.
    return provideHomeCacheDataSource(module, homeCacheDataProvider.get());
  }

  public static HomeDataModule_ProvideHomeCacheDataSourceFactory create(HomeDataModule module, Provider<HomeCacheData> homeCacheDataProvider) {
    return new HomeDataModule_ProvideHomeCacheDataSourceFactory(module, homeCacheDataProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static HomeCacheDataSource provideHomeCacheDataSource(HomeDataModule instance, HomeCacheData homeCacheData) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeCacheDataSource(homeCacheData));
  }
}
