/*
 * Supplies HomeItemCache by delegating to the HomeDataModule instance given at construction. Each
 * get() calls provideHomeItemCache on that module again, and a null return throws
 * NullPointerException through checkNotNullFromProvides.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.di;

import com.torravio.mcdonaldsbr.ui.fragments.home.home.cache.HomeItemCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeDataModule_ProvideHomeItemCacheFactory implements Factory<HomeItemCache> {
  /**
   * No result is kept here, so whether repeated get() calls share one cache is decided by the
   * module method.
   */
  private final HomeDataModule module;

  public HomeDataModule_ProvideHomeItemCacheFactory(HomeDataModule module) {
    this.module = module;
  }

  @Override
  public HomeItemCache get() {
    return provideHomeItemCache(module);
  }

  public static HomeDataModule_ProvideHomeItemCacheFactory create(HomeDataModule module) {
    return new HomeDataModule_ProvideHomeItemCacheFactory(module);
  }

  public static HomeItemCache provideHomeItemCache(HomeDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeItemCache());
  }
}
