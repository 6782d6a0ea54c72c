/*
 * Supplies HomeCacheData by calling HomeDataModule.providesHomaCacheData() with no other
 * dependency. It starts the home cache chain that the cache data source factory consumes.
 */
package com.norvevex.mcdonalds.home_ui.di.home;

import com.norvevex.mcdonalds.home_domain.home.cache.HomeCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeDataModule_ProvidesHomaCacheDataFactory implements Factory<HomeCacheData> {
  private final HomeDataModule module;

  public HomeDataModule_ProvidesHomaCacheDataFactory(HomeDataModule module) {
    this.module = module;
  }

  @Override
  public HomeCacheData get() {
    return providesHomaCacheData(module);
  }

  public static HomeDataModule_ProvidesHomaCacheDataFactory create(HomeDataModule module) {
    return new HomeDataModule_ProvidesHomaCacheDataFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null, so the cache data source is never
   * built on null.
   */
  public static HomeCacheData providesHomaCacheData(HomeDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHomaCacheData());
  }
}
