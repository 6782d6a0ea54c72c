/*
 * Supplies CacheData by calling DataModule.provideCacheData, which takes no dependencies; the
 * factory holds only the module reference.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.domain.app.CacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCacheDataFactory implements Factory<CacheData> {
  private final DataModule module;

  public DataModule_ProvideCacheDataFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CacheData get() {
    return provideCacheData(module);
  }

  public static DataModule_ProvideCacheDataFactory create(DataModule module) {
    return new DataModule_ProvideCacheDataFactory(module);
  }

  public static CacheData provideCacheData(DataModule instance) {
    // Any null the module returns becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheData());
  }
}
